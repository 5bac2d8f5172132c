// Stands for androidx.camera.core.impl.utils.Threads.checkMainThread.
package support

object ThreadChecks {
    @JvmStatic
    fun checkMainThread() = androidx.camera.core.impl.utils.Threads.checkMainThread()
}
