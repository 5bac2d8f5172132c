/*
 * Resumption object for a suspending call on an ActionWrapper, holding the wrapper, a label and
 * the result. g records the result, marks the label and calls the wrapper's d again with itself.
 */
package app.sizing;

import activity.main.coroutines.ActionWrapper;

public final class ResultContinuation extends Ne.c_2 {
    public final ActionWrapper owner;
    public int label;
    public Object result;

    public ResultContinuation(ActionWrapper actionWrapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = actionWrapper;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(null, this);
    }
}
