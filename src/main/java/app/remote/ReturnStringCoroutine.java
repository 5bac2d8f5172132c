/*
 * A suspend lambda that yields a fixed string. invoke makes a fresh instance carrying the same
 * string and runs its body, which calls TaskUtils.throwIfFailure and returns the string directly,
 * so callers receive the string rather than Unit.
 */
package app.remote;

import app.ui2.TaskUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReturnStringCoroutine extends Ne.i_2 implements Function2<Object, Object, Object> {
    public final String value;

    public ReturnStringCoroutine(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation continuation, Object obj) {
        // The argument is ignored; only the stored string is carried over.
        return new ReturnStringCoroutine(this.value, continuation);
    }

    @Override
    public final Object g(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwIfFailure(result);
        // Returns the string as given, including null if null was stored.
        return this.value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cast for type checking only; the scope value is not used by the body.
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        ReturnStringCoroutine coroutine = (ReturnStringCoroutine) e(continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // Unlike the other lambdas here, invoke returns the body's result, i.e. the stored string.
        return coroutine.g(unit);
    }
}
