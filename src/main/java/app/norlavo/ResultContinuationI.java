/*
 * Resume frame for SuspendingRouter.route, which is re-entered with null as its first argument and
 * this frame.
 */
package app.norlavo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.shop.SuspendingRouter;

public final class ResultContinuationI extends ContinuationImpl {
    public Object result;
    public final SuspendingRouter owner;
    public int label;

    public ResultContinuationI(SuspendingRouter routerController, Continuation continuation) {
        super(continuation);
        this.owner = routerController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume while the low bits keep the state, so label 3 becomes
        // Integer.MIN_VALUE + 3.
        this.label |= Integer.MIN_VALUE;
        return owner.route(null, this);
    }
}
