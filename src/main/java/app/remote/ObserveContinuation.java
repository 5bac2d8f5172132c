/*
 * Resumption state that re-enters SuspendingRouter.route with a null argument and itself, after
 * storing the value and marking label's sign bit.
 */
package app.remote;

import app.shop.SuspendingRouter;

public final class ObserveContinuation extends Ne.c_2 {
    public Object result;
    public int label;
    public final SuspendingRouter owner;

    public ObserveContinuation(SuspendingRouter owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        // The step bits stay unchanged; label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.route(null, this);
    }
}
