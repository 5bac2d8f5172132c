/*
 * Bundles unrelated callbacks in one class: only getFlagValue depends on kind, and the other
 * overrides are fixed clock, logging and no-op handlers. The static helpers grow a tall bitmap by
 * one screenshot band per call, with each result fed back as original. They also install one
 * callback wrapper per window and rebuild an event with a cleaned name and value. filterStackTrace
 * caps runs of repeated frame blocks.
 */
package app.async

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.Log
import android.view.Window
import clock.ClockSource
import com.google.android.gms.internal.measurement.M3_2
import com.google.android.gms.internal.measurement.O3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.l3_2
import installer.InstallCallback
import java.io.Serializable
import replay.ReplayListener
import app.norlavo.AppendPageContext
import norlavo.WindowCallbackWrapper
import stacktrace.StackTraceFilter
import telemetry.TelemetryEvent
import util.EventSanitizer

internal class FlagValueProvider(private val kind: Int) : FlagValueSupplier, ClockSource, InstallCallback, StackTraceFilter,
    ReplayListener {
    /**
     * Returns the measurement flag value selected by [kind].
     */
    override fun getFlagValue(): Any? {
        // Each branch calls get() on a b holder, then returns a() cast with as, so a stored value
        // of another type throws ClassCastException. Kind 0 narrows its Long with toInt, and any
        // kind outside 0 to 8 falls to else.
        return when (kind) {
            0 -> {
                d3_2.b.get()
                (f3_2.L.a() as Long).toInt()
            }

            1 -> {
                d3_2.b.get()
                f3_2.M.a() as Long
            }

            2 -> {
                d3_2.b.get()
                f3_2.w.a() as Long
            }

            3 -> {
                d3_2.b.get()
                f3_2.p0.a() as Long
            }

            4 -> {
                M3_2.b.get()
                O3_2.f.a() as String?
            }

            5 -> {
                M3_2.b.get()
                O3_2.c.a() as Double
            }

            6 -> {
                d3_2.b.get()
                f3_2.f.a() as String?
            }

            7 -> {
                d3_2.b.get()
                f3_2.W.a() as String?
            }

            8 -> {
                j3_2.b.get()
                l3_2.b.a() as Boolean
            }

            else -> {
                d3_2.b.get()
                f3_2.A.a() as Boolean
            }
        }
    }

    companion object {
        /**
         * Append new screenshot to current bitmap
         */
        @JvmStatic
        fun stitchBitmaps(
            original: Bitmap?,
            screenshot: Bitmap,
            snapshotContext: AppendPageContext
        ): Bitmap? {
            val currentWidth = original?.width ?: 0
            val currentHeight = original?.height ?: 0
            val bitmapConfig: Bitmap.Config? = original?.config ?: screenshot.config
            val scrollContainerRect = snapshotContext.scrollContainerRect
            // The last snapshot keeps rows from the top down to the container bottom. Middle
            // snapshots keep only the container band. The first keeps rows from a computed start
            // down to the screenshot bottom.
            val segmentOnScreen = if (snapshotContext.isLastSnapshot) {
                Rect(0, 0, screenshot.width, scrollContainerRect.bottom)
            } else if (snapshotContext.isFirstSnapshot) {
                val uncaughtFrameHeight = scrollContainerRect.height()
                // Example: a container from 100 to 900 (height 800), 3 snapshots and an offset of
                // 50 give 100 + 2 * 800 - 50 = 1650, so a 2000 px screenshot yields rows 1650 to
                // 2000.
                val firstFramePosition =
                    scrollContainerRect.top + (snapshotContext.numberOfSnapshots - 1) * uncaughtFrameHeight
                val offset = snapshotContext.initialOffset
                Rect(0, firstFramePosition - offset, screenshot.width, screenshot.height)
            } else {
                Rect(0, scrollContainerRect.top, screenshot.width, scrollContainerRect.bottom)
            }
            var result: Bitmap? = original
            // An empty band skips drawing and returns original, which is still null on a first
            // call. For example, a first-snapshot start past the screenshot height gives an empty
            // band.
            if (segmentOnScreen.width() > 0 && segmentOnScreen.height() > 0) {
                val resultWidth = maxOf(currentWidth, segmentOnScreen.width())
                val resultHeight = currentHeight + segmentOnScreen.height()
                result = Bitmap.createBitmap(resultWidth, resultHeight, bitmapConfig ?: Bitmap.Config.ARGB_8888)
                val canvas = Canvas(result)
                // The old bitmap moves down by the band height and the band lands at y 0, so new
                // content goes on top. An 800 px original plus a 350 px band gives 1150 px, with
                // the old rows at 350 to 1150.
                original?.let { bitmap -> canvas.drawBitmap(bitmap, 0f, segmentOnScreen.height().toFloat(), null) }
                val newSegmentPlacement = Rect(segmentOnScreen)
                newSegmentPlacement.offsetTo(0, 0)
                canvas.drawBitmap(screenshot, segmentOnScreen, newSegmentPlacement, null)
            }
            return result
        }

        @JvmStatic
        fun wrapWindowCallback(window: Window) {
            // A callback that is already a wrapper is left as is, so repeated calls don't stack
            // wrappers.
            if (window.callback !is WindowCallbackWrapper) {
                // disable previously installed wrappers
                for (wrapper in WindowCallbackWrapper.wrappers.keys) {
                    wrapper.enabled = false
                }

                // Registering the new wrapper in the shared map before installing it lets a later
                // call find and disable it.
                WindowCallbackWrapper(window.callback).let { wrapper ->
                    WindowCallbackWrapper.wrappers[wrapper] = true
                    window.callback = wrapper
                }
            }
        }

        @JvmStatic
        fun sanitizeEvent(rawEvent: TelemetryEvent): TelemetryEvent = with(rawEvent) {
            val sanitizedName = EventSanitizer.sanitizeName(name)
            val sanitizedValue = EventSanitizer.sanitizeValue(value)
            copy(name = sanitizedName, value = sanitizedValue)
        }
    }

    override fun onResult(code: Int, payload: Serializable?) {}

    override fun currentMillis(): Long = System.currentTimeMillis()

    override fun onDiagnostic() {}

    override fun onFailure(e: Exception) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", e)
    }

    @Suppress("UNCHECKED_CAST")
    override fun filterStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        val limit: Int = 10
        val mapping: MutableMap<StackTraceElement, Int> = HashMap()
        var windowStart = 1
        var traceIndex = 0
        val result = arrayOfNulls<StackTraceElement>(stackTrace.size)

        var i = 0
        while (i < stackTrace.size) {
            val value = stackTrace[i]
            val lastSeen: Int? = mapping[value]
            var isRepeat = false
            if (lastSeen != null) {
                val period = i - lastSeen
                if (i + period <= stackTrace.size) {
                    isRepeat = true
                    var j = 0
                    while (j < period) {
                        if (stackTrace[lastSeen + j] != stackTrace[i + j]) {
                            isRepeat = false
                            break
                        }
                        ++j
                    }
                }
            }

            var next = i
            if (isRepeat) {
                // a repeated block is kept only while it has repeated fewer than [limit] times in a row
                val length = i - lastSeen!!
                if (windowStart < limit) {
                    System.arraycopy(stackTrace, i, result, traceIndex, length)
                    traceIndex += length
                    ++windowStart
                }
                // Jumps past the block; mapping then stores only the position of the block's first
                // frame, not the frames inside it.
                next = i + length - 1
            } else {
                result[traceIndex++] = stackTrace[i]
                windowStart = 1
            }

            // remember the last index at which each frame was seen
            mapping[value] = i
            i = next + 1
        }
        // If nothing was dropped, including for an empty trace, the input array itself is returned
        // rather than a copy.
        return if (traceIndex < stackTrace.size) {
            result.copyOf(traceIndex) as Array<StackTraceElement>
        } else {
            stackTrace
        }
    }
}
