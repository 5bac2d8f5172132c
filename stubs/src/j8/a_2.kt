// Stands for com.google.android.gms.tasks.Continuation<TResult, TContinuationResult>: y(task) = then(task).
// Task members under their short names (used inside a continuation): m() = isSuccessful, k() = isCanceled,
// h() = getException.
package j8

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

interface a_2<TResult, TContinuationResult> : Continuation<TResult, TContinuationResult> {
    fun y(task: Task<TResult>): TContinuationResult

    override fun then(task: Task<TResult>): TContinuationResult = y(task)
}

fun Task<*>.m(): Boolean = isSuccessful

fun Task<*>.k(): Boolean = isCanceled

fun Task<*>.h(): Exception? = exception
