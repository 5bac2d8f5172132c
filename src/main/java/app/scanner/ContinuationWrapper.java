package app.scanner;

import app.shop.SuspendingRouter;

import Ne.c_2;

import kotlin.coroutines.Continuation;

/**
 * Holds the suspended state of SuspendingRouter.route; on resume it keeps the result and calls
 * route again with itself.
 */
public final class ContinuationWrapper extends c_2 {
    public Object result;
    public int label;
    public final SuspendingRouter this$0;

    public ContinuationWrapper(SuspendingRouter suspendingRouter, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendingRouter;
    }

    @Override
    public final Object g(Object $result) {
        this.result = $result;
        // The sign bit marks this call as a resumption of the suspended route.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.route(null, this);
    }
}
