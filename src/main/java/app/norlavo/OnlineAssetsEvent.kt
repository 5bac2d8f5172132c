package app.norlavo

import com.solraren.proto.norlavo.v1.SessionRecordingV1
import v1.EventBuilders

internal class OnlineAssetsEvent(private val urls: ArrayList<String>) : RecordEvent() {
    override fun buildEvent(): SessionRecordingV1.Event {
        val eventBuilder = EventBuilders.newEventBuilder("newBuilder()", "builder")
        val onlineAssetsBuilder = SessionRecordingV1.OnlineAssets.c()
        // URLs are passed one by one in list order; an empty list builds assets with no URLs.
        urls.forEach {
            onlineAssetsBuilder.d()
            SessionRecordingV1.OnlineAssets.a(
                onlineAssetsBuilder.b as SessionRecordingV1.OnlineAssets,
                it
            )
        }
        val assets = onlineAssetsBuilder.b() as SessionRecordingV1.OnlineAssets
        eventBuilder.d()
        SessionRecordingV1.Event.j(eventBuilder.b as SessionRecordingV1.Event, assets)
        return eventBuilder.b() as SessionRecordingV1.Event
    }

    /**
     * Equal when the URL lists hold the same strings in the same order.
     */
    override fun equals(other: Any?): Boolean {
        return other is OnlineAssetsEvent && urls == other.urls
    }

    /**
     * Derived only from urls, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return urls.hashCode() + 31
    }
}
