// Stands for com.google.android.gms.tasks.TaskCompletionSource (served: play-services-tasks) as the Firebase copies
// call it: setError is setException, complete is setResult.
package tasks

import com.google.android.gms.tasks.TaskCompletionSource

open class TaskSource<T> : TaskCompletionSource<T>() {
    fun setError(e: Exception) = setException(e)
    fun complete(result: T?) = setResult(result)
}
