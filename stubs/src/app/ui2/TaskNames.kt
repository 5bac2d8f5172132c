// Members that app/ui2/TaskUtils.kt (play-services' TaskUtil and kotlin.Result's helpers) calls under R8 names:
// Status.c() = isSuccess, TaskCompletionSource b = setResult, a = setException, c = trySetException, and
// Result.Failure's a = its exception.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.ui2

import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource

fun Status.c(): Boolean = isSuccess

fun <T> TaskCompletionSource<T>.b(result: T?) = setResult(result)

fun <T> TaskCompletionSource<T>.a(exception: Exception) = setException(exception)

fun <T> TaskCompletionSource<T>.c(exception: Exception): Boolean = trySetException(exception)

val Result.Failure.a: Throwable get() = exception
