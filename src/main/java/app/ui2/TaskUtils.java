package app.ui2;

import kotlin.jvm.functions.Function1;
import result.Result;

/**
 * Static helpers the coroutine bodies call: throwIfFailure/throwOnFailure are kotlin.Result's
 * throwOnFailure (rethrows the exception a resumed continuation carries); the others forward to the
 * result helpers of ViewUtils.kt.
 */
public final class TaskUtils {
    private TaskUtils() {}

    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static <T> T getValueOrNull(Result<T> result) {
        return result == null ? null : ViewUtilsKt.getValueOrNull(result);
    }

    public static <T, R> Result<R> mapResult(Result<T> result, Function1<? super T, ? extends R> block) {
        return ViewUtilsKt.mapResult(result, block);
    }
}
