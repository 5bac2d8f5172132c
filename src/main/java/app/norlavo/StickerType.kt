package app.norlavo

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import app.session.SessionUtils
import logging.Logger2

/**
 * The stand-in for the session-replay SDK's telemetry manager (missing from the decompiled tree; the tree's app.model2
 * StickerType is an unrelated app enum). It keeps the time measurements, the custom attributes and
 * the published telemetry events in memory; nothing is uploaded.
 */
class StickerType(
    val application: Application,
    val preferencesStore: Any?,
    val lifecycleOwner: LifecycleOwner,
    val session: Any?,
    val deviceInfo: Any?,
    val configuration: Any?,
) {
    class TimeMeasurement {
        @JvmField val startTimes: Any = LinkedHashMap<String, Long>()
        @JvmField val measurements: Any = LinkedHashMap<String, MutableList<Long>>()
        @JvmField val logger: Any = Logger2("TimeMeasurement")
    }

    class EventBus {
        @JvmField val dispatcher: Any = SessionUtils()
    }

    val timeMeasurement = TimeMeasurement()
    val eventBus = EventBus()

    /** The custom attributes set, by name. */
    val customAttributes: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()

    fun setCustomAttribute(value: Any, name: String) {
        customAttributes[name] = value
    }

    companion object {
        /** The names of the custom attributes set, in turn (what the resume frame iterates over). */
        @JvmStatic
        suspend fun iterate(owner: StickerType, unused: Any?): List<String> = owner.customAttributes.keys.toList()
    }
}
