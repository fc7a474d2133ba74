/*
 * A sequence that can also return another sequence chosen by an int argument; EmptySequence
 * ignores the argument.
 */
package n3;

public interface SequenceProvider extends Sequence {

    Sequence sequence(int mode);
}
