package n3;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import t2.VoidResult;
import w2.SuspendCallback;

public abstract class SequenceOperation {

    /**
     * Collects over a new iterator from the sequence; callers get the suspension marker while
     * suspended, otherwise the completion value.
     */
    public final Object invoke(Sequence sequence,
                               SuspendCallback continuation) {
        Object result = collect(sequence.iterator(), continuation);
        // pass the suspension marker through, otherwise report completion
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : VoidResult.INSTANCE;
    }

    public abstract Object collect(Iterator iterator,
                                   SuspendCallback continuation);

    public abstract Object emit(Object value, SuspendCallback continuation);
}
