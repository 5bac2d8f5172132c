/*
 * Measures how long each message on the main looper takes and reports those over a threshold as
 * long tasks. register installs this object as the main looper's message-logging Printer, so the
 * looper calls println before and after each message it dispatches. println keeps the start time
 * and target name between those two calls. At the finish line it passes the duration in
 * nanoseconds and the name to the LongTaskTracker feature of the registered core. Equality depends
 * only on the threshold.
 */
package app.rum.instrumentation

import monitor.LongTaskTracker
import com.datadog.android.api.SdkCore
import com.datadog.android.rum.tracking.TrackingStrategy
import android.content.Context
import android.os.Looper
import android.util.Printer
import java.util.concurrent.TimeUnit
import rum2.RumFeatureProvider

class MainLooperLongTaskStrategy(private val thresholdMillis :Long) :Printer, TrackingStrategy{

    /**
     * Kept in nanoseconds so it compares directly with System.nanoTime differences: 100 ms becomes
     * 100_000_000.
     */
    private val thresholdNanos = TimeUnit.MILLISECONDS.toNanos(thresholdMillis)
    private var lastDispatchNanos = 0L
    private var currentTaskName = ""
    /**
     * Stays null until register runs, and while it is null no long task is reported.
     */
    private var sdkCore : SdkCore? = null

    override fun register(sdkCore: SdkCore, context: Context) {
        this.sdkCore = sdkCore
        Looper.getMainLooper()
            .setMessageLogging(this)
    }

    override fun unregister(context: Context?) {
        Looper.getMainLooper()
            .setMessageLogging(null)
    }

    /**
     * The main looper calls this on the main thread, so the start time and name shared between the
     * dispatch and finish lines are read and written on one thread.
     */
    override fun println(x: String?) {
        x ?: return

        val now = System.nanoTime()
        if (x.startsWith(">>>>> Dispatching to ")) {
            // start of message processing
            currentTaskName = x.substring(">>>>> Dispatching to ".length)
            lastDispatchNanos = now
        } else if (x.startsWith("<<<<< Finished to ")) {
            val taskDuration = now - lastDispatchNanos
            // Strictly greater: with a 100 ms threshold, a 100 ms message is not reported, while a
            // 150 ms one is reported as 150_000_000 ns.
            if (taskDuration > thresholdNanos) {
                // End of long message processing
                sdkCore?.let {
                    (RumFeatureProvider.getFeature(it) as? LongTaskTracker)?.addLongTask(
                        taskDuration,
                        currentTaskName
                    )
                }
            }
        } // other messages are ignored
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MainLooperLongTaskStrategy

        return thresholdMillis == other.thresholdMillis
    }

    override fun hashCode(): Int {
        return thresholdMillis.hashCode()
    }

    override fun toString(): String {
        return "MainLooperLongTaskStrategy($thresholdMillis)"
    }

}
