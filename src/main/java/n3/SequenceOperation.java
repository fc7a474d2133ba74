/*
 * Runs a coroutine-style pass over a sequence: invoke gives the sequence's iterator to the
 * subclass's collect and passes the suspension marker back unchanged, so the caller suspends, or
 * returns Unit once collect has finished; subclasses supply collect and emit.
 */
package n3;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SequenceOperation {

    public final Object invoke(Sequence sequence,
                               Continuation continuation) {
        Object result = collect(sequence.iterator(), continuation);
        // pass the suspension marker through, otherwise report completion
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public abstract Object collect(Iterator iterator,
                                   Continuation continuation);

    public abstract Object emit(Object value, Continuation continuation);
}
