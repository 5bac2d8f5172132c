/*
 * A record event that wraps a list of asset URLs in an OnlineAssets protobuf inside an Event. Two
 * instances are equal when their URL lists hold the same items in the same order.
 */
package app.norlavo

import com.solraren.proto.norlavo.v1.SessionRecordingV1

internal class OnlineAssetsEvent(private val urls: ArrayList<String>) : RecordEvent() {
    override fun buildEvent(): SessionRecordingV1.Event {
        val assets = SessionRecordingV1.OnlineAssets.newBuilder().addAllUrls(urls).build()
        return SessionRecordingV1.Event.newBuilder().setOnlineAssets(assets).build()
    }

    override fun equals(other: Any?): Boolean {
        return other is OnlineAssetsEvent && urls == other.urls
    }

    override fun hashCode(): Int {
        // Adding a constant keeps equal URL lists mapped to equal hashes, which is consistent with
        // equals.
        return urls.hashCode() + 31
    }
}
