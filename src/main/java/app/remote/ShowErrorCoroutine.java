/*
 * A suspend lambda that inspects a Result and logs the failure cause, if there is one, through the
 * owning HomepageCache's logger. invoke places the Result in a fresh instance's response and runs
 * the body once, synchronously, returning Unit.
 */
package app.remote;

import app.loghelpers.LogHelpers;
import app.ui2.TaskUtils;
import app.ui2.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import result.ErrorResult;
import result.Result;

public final class ShowErrorCoroutine extends Ne.i_2 implements Function2<Object, Object, Object> {
    public Object response;
    public final HomepageCache owner;

    public ShowErrorCoroutine(HomepageCache owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation continuation, Object obj) {
        // A new instance keeps the same owner and takes the given Result, leaving the receiver
        // unchanged.
        ShowErrorCoroutine coroutine = new ShowErrorCoroutine(this.owner, continuation);
        coroutine.response = obj;
        return coroutine;
    }

    @Override
    public final Object g(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before response is read, so a failing resume value is handled first.
        TaskUtils.throwIfFailure(result);
        // Throws ClassCastException if response is not a Result.
        ErrorResult errorResult = ViewUtils.asSuccess((Result) this.response);
        // A null from ViewUtils.asSuccess means nothing is logged and the body returns Unit.
        if (errorResult != null) {
            // Logs only the cause, with null for both remaining arguments.
            LogHelpers.INSTANCE.logException(this.owner.getLogger(), errorResult.getCause(), null, null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast rejects any non-Result argument before an instance is built.
        Result result = (Result) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        ShowErrorCoroutine coroutine = (ShowErrorCoroutine) e(continuation, result);
        Unit unit = Unit.INSTANCE;
        // The body's return is discarded; invoke always returns Unit.
        coroutine.g(unit);
        return unit;
    }
}
