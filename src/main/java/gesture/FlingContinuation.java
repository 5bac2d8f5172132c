/*
 * Resumption state for FlingHandler.fling, holding its owner, a saved long and the progress label
 * between suspensions.
 */
package gesture;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingContinuation extends ContinuationImpl {
    public long amount;
    public Object result;
    public int label;
    public final FlingHandler owner;

    public FlingContinuation(FlingHandler flingHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = flingHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the resume bit set, fling restores from this object rather than from the zero
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fling(0L, 0L, this);
    }
}
