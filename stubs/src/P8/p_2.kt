// Stands for an R8-merged gms Runnable (kind, target, task source); kind 3 asks the app set id fallback client,
// which is not served here, so the task fails with "app set ID not available".
package P8

import com.google.android.gms.tasks.TaskCompletionSource

class p_2(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val source: Any?) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        (source as? TaskCompletionSource<Any?>)?.trySetException(Exception("App set ID not available"))
    }
}
