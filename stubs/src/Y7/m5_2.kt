// Stands for androidx.camera.lifecycle.ProcessCameraProvider.getInstance (d(context)), answered as the future's
// listener registration: a(listener, executor) = ListenableFuture.addListener.
package Y7

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

object m5_2 {
    class Request(@JvmField val future: ListenableFuture<ProcessCameraProvider>) {
        fun a(listener: Runnable, executor: Executor) = future.addListener(listener, executor)
    }

    @JvmStatic
    fun d(context: Context): Request = Request(ProcessCameraProvider.getInstance(context))
}
