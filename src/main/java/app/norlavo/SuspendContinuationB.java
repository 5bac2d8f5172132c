/*
 * Resume frame for ScrollCapture.restoreScrollPosition, which takes only this frame; delegate is a
 * slot for a saved ScrollCapture.
 */
package app.norlavo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScrollCapture owner;
    public ScrollCapture delegate;

    public SuspendContinuationB(ScrollCapture owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit on, low bits kept, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return owner.restoreScrollPosition(this);
    }
}
