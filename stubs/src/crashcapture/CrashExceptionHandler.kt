// Stand-in for the session-replay SDK's uncaught-exception handler (core absent): hands the crash to the processor,
// then to the handler that was installed before it.
package crashcapture

import android.content.Context

class CrashExceptionHandler(private val processor: CrashProcessor, private val context: Context) : Thread.UncaughtExceptionHandler {
    @JvmField
    var previousHandler: Thread.UncaughtExceptionHandler? = null

    override fun uncaughtException(thread: Thread, error: Throwable) {
        try {
            processor.process(context, thread, error)
        } finally {
            previousHandler?.uncaughtException(thread, error)
        }
    }
}
