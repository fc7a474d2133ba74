/*
 * A single shared sequence with no elements: its iterator is Kotlin's empty iterator, and
 * sequence(int) returns this same instance for any index.
 */
package n3;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;

final class EmptySequence implements Sequence, SequenceProvider {

    public static final EmptySequence INSTANCE = new EmptySequence();

    private EmptySequence() {}

    @Override
    public EmptySequence sequence(int index) {
        return INSTANCE;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
