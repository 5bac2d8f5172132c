/*
 * Holds the state for uploads on a background handler thread: a file store, atomic uploading and
 * stopped flags, and late-initialized handler, config and session objects that must be set before
 * use. stop() may run once, only while uploading is true.
 */
package app.tasks

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Process
import com.google.android.gms.internal.measurement.N1_2
import java.util.concurrent.atomic.AtomicBoolean
import app.events.EventSender
import app.tracking.state.EnvironmentStateManager
import app.storage.HeapFileStore
import app.errors.StateException

class HeapUploadCoordinator(context: Context, val intervalMS: Long) {

    val fileStore = HeapFileStore(context, 0)

    // The timeout spans four upload intervals.
    val timeoutMS = intervalMS * 4

    lateinit var uploadConfig: EnvironmentStateManager
    lateinit var measurementClient: N1_2
    val uploading = AtomicBoolean(false)
    val stopped = AtomicBoolean(false)
    lateinit var uploadSession: EventSender

    lateinit var handler: Handler

    init {
        // A main-looper handler is created here but not kept.
        Handler(Looper.getMainLooper())
    }

    val uploadTask = UploaderRunnable(0, this)
    val handlerThread = HandlerThread("heap-net-handler", Process.THREAD_PRIORITY_BACKGROUND)

    fun stop() {
        // stopped is set before the uploading check, so a call that fails for not uploading still
        // leaves the coordinator stopped for good.
        if (stopped.getAndSet(true)) throw StateException("Upload coordinator cannot be used after being stopped.", 0)
        if (!uploading.getAndSet(false)) throw StateException("Uploader cannot be stopped if it's not running.", 0)
        handler.removeCallbacks(uploadTask)
        // quitSafely lets messages already due run before the handler's looper exits.
        handler.looper.quitSafely()
    }
}
