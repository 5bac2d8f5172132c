/*
 * Continuation that resumes a suspended ActionWrapper.execute call: each resume stores the value
 * and calls execute again with this same continuation.
 */
package app.auth3;

import activity.main.coroutines.ActionWrapper;

public final class RepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ActionWrapper repository;
    public Object result;
    public int label;

    public RepositoryContinuation(ActionWrapper actionWrapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = actionWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin convention that marks a call as a resumption,
        // while the lower bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return this.repository.execute(null, this);
    }
}
