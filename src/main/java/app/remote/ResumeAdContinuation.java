/*
 * Resumption state that, after saving the value and marking label's sign bit, calls
 * SuspendingRouter.route again with null and itself.
 */
package app.remote;

import app.shop.SuspendingRouter;

public final class ResumeAdContinuation extends Ne.c_2 {
    public Object result;
    public int label;
    public final SuspendingRouter owner;

    public ResumeAdContinuation(SuspendingRouter owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        // Integer.MIN_VALUE touches only the top bit, so the saved step survives.
        this.label |= Integer.MIN_VALUE;
        return this.owner.route(null, this);
    }
}
