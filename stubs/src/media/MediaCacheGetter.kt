// Stands for com.google.android.gms.tasks.TaskCompletionSource (not served): records the result or exception set.
package media

open class MediaCacheGetter {
    var taskResult: Any? = null
        private set
    var taskException: Exception? = null
        private set

    fun setResult(value: Any?) { taskResult = value }
    fun setException(e: Exception) { taskException = e }
}
