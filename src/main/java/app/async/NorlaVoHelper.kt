/*
 * One class implements five interfaces, but variant affects only the branch taken in value().
 * Everything else is fixed: isEnabled is false, type is 6, createState() returns a new
 * ErrorPayload on each call, and the event and SDK callbacks do nothing. Two RecyclerView
 * extensions scroll, await layout and then suspend for an optional delay. hasReplay() reads a
 * per-view flag out of the context properties.
 */
package app.async

import androidx.recyclerview.widget.RecyclerView
import app.norlavo.ScrollHandler
import capture.awaitLayout
import com.google.android.gms.internal.measurement.M3_2
import com.google.android.gms.internal.measurement.O3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.q3_2
import features.FeatureInitializer
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import reporting.EventListener
import app.ndk.ReportTarget
import com.datadog.android.api.SdkCore
import sdkcontext.DatadogContext
import sdkcontext.ErrorPayload
import sdkcontext.properties
import androidx.recyclerview.widget.f0

/**
 * Bundles several small implementations; [variant] selects which one is active.
 */
class NorlaVoHelper(@JvmField val variant: Int) : FeatureInitializer,
    ErrorStateFactory,
    EventListener,
    ScrollHandler,
    FlagValueSource {

    override fun onSdkReady(sdkCore: SdkCore, reportTarget: ReportTarget) {}

    /**
     * The argument is ignored and variant is fixed at 16, so value() takes its else branch.
     */
    constructor(pixelCopyInstantiable: ViewCaptureHelper) : this(16)

    override val isEnabled: Boolean
        get() = false

    /**
     * The dx value is applied as the vertical offset, with no horizontal scroll. Layout is
     * requested and awaited before the delay. A delayMillis of zero or less returns straight after
     * layout, and 250 waits a further 250 ms.
     */
    suspend fun RecyclerView.scrollByAndWait(dx: Int, delayMillis: Int) {
        this.scrollBy(0, dx)
        this.requestLayout()
        this.awaitLayout()
        if (delayMillis <= 0) {
            return
        }
        delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
    }

    override fun createState(): ErrorPayload {
        return ErrorPayload()
    }

    /**
     * Follows the same waiting rule as scrollByAndWait but does not request layout first.
     */
    suspend fun RecyclerView.scrollToAndWait(delayMillis: Int) {
        this.f0(0)
        this.awaitLayout()
        if (delayMillis <= 0) {
            return
        }
        delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
    }

    /**
     * Variants 1 and 6 give a Boolean, variant 7 and the else branch truncate a Long to Int, and
     * the rest give a Long. The non-null casts throw on a null or mismatched value.
     */
    override fun value(): Any? {
        return when (variant) {
            0 -> {
                d3_2.b.get()
                f3_2.O.a() as Long
            }
            1 -> {
                e4_2.b.get()
                g4_2.a.a() as Boolean
            }
            2 -> {
                d3_2.b.get()
                f3_2.c0.a() as Long
            }
            3 -> {
                d3_2.b.get()
                f3_2.E.a() as Long
            }
            4 -> {
                M3_2.b.get()
                O3_2.b.a() as Long
            }
            5 -> {
                d3_2.b.get()
                f3_2.a0.a() as Long
            }
            6 -> {
                o3_2.b.get()
                q3_2.a.a() as Boolean
            }
            7 -> {
                d3_2.b.get()
                (f3_2.f0.a() as Long).toInt()
            }
            else -> {
                d3_2.b.get()
                (f3_2.t.a() as Long).toInt()
            }
        }
    }

    override fun onEvent(eventType: String?, eventName: String?, previousValue: String?, extraInfo: Map<String, Any?>) {

    }

    companion object {
        /**
         * The outer cast is unchecked and throws if session-replay holds a non-Map, while the
         * inner safe casts fall back to false. For example, {"session-replay": {"v1":
         * {"has_replay": true}}} gives true for "v1" and false for any other id.
         */
        @JvmStatic
        fun hasReplay(datadogContext: DatadogContext, viewId: String): Boolean {
            val norlaVoState = datadogContext.properties["session-replay"] as Map<*, *>?
            norlaVoState ?: return false

            val viewState = norlaVoState[viewId] as? Map<*, *>
            viewState ?: return false

            return (viewState["has_replay"] as? Boolean) ?: false
        }
    }

    override val type: Int
        get() = 6
}
