/*
 * Something that hands out an iterator over its elements, as SequenceOperation.invoke consumes it.
 */
package n3;

import java.util.Iterator;

public interface Sequence {

    Iterator iterator();
}
