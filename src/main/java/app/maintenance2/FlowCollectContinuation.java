/*
 * Continuation for a suspending call on an ActionWrapper: it keeps the wrapper, a label and the
 * last result, and when g resumes it, it stores the result and calls the wrapper's d again with
 * itself.
 */
package app.maintenance2;

import activity.main.coroutines.ActionWrapper;

public final class FlowCollectContinuation extends Ne.c_2 {
    public final ActionWrapper flow;
    public int label;
    public Object result;

    public FlowCollectContinuation(ActionWrapper actionWrapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = actionWrapper;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // null goes as the first argument, and this object goes as the second, carrying the label
        // and result written just above.
        return this.flow.d(null, this);
    }
}
