package result;

import kotlin.coroutines.Continuation;
import Ne.c_2;

import app.shop.SuspendingRouter;

/**
 * Resume frame for SuspendingRouter.performRequest. On resumption it re-enters performRequest with
 * itself, so the method continues from the saved label.
 */
public final class DelegatingSuspendCall extends c_2 {
    public Object result;
    public int label;
    public final SuspendingRouter this$0;

    public DelegatingSuspendCall(SuspendingRouter suspendingRouter, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendingRouter;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.performRequest(null, this);
    }
}
