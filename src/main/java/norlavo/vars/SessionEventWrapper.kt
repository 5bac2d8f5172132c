package norlavo.vars

import app.proto.AppStateTransition
import app.norlavo.AppState
import app.norlavo.SrEvent
import app.webview2.CategoryClickCallback
import com.solraren.proto.norlavo.v1.SessionRecordingV1.AppStateChange
import com.solraren.proto.norlavo.v1.SessionRecordingV1.AssetHash
import com.solraren.proto.norlavo.v1.SessionRecordingV1.AssetHashes
import com.solraren.proto.norlavo.v1.SessionRecordingV1.Event
import v1.HashCombiner

// kind 0 wraps a ready event, 1 a list of asset hashes, 2 an app state change
internal class SessionEventWrapper : SrEvent {
    /**
     * Kind fixes the payload's type; toProto casts payload by kind, so the two must stay in step.
     */
    val kind: Int
    val payload: Any

    constructor(baseEvent: Event) : super() {
        kind = 0
        payload = baseEvent
    }

    constructor(timestamp: Long, srAppState: AppState) : super() {
        kind = 2
        payload = srAppState
        // Only the app-state constructor sets timestamp, and toProto reads it only for kind 2.
        this.timestamp = timestamp
    }

    constructor(assets: ArrayList<CategoryClickCallback>) : super() {
        kind = 1
        payload = assets
    }

    /**
     * Kind 0 returns the stored event itself, while kinds 1 and 2 build a new Event on every call.
     */
    override fun toProto(): Event = when (kind) {
        0 -> payload as Event
        1 -> {
            val builder = HashCombiner.newEventBuilder("newBuilder()", "builder")
            val assetHashesBuilder = AssetHashes.newBuilder()
            // An empty list still yields an Event, with an empty AssetHashes message.
            val assetHashes = (payload as ArrayList<CategoryClickCallback>).map { asset ->
                val hashBuilder = AssetHash.newBuilder()
                // copyOnWrite comes before each static setter so that the builder's instance is a
                // private mutable copy.
                hashBuilder.copyOnWrite()
                AssetHash.setId(hashBuilder.instance as AssetHash, asset.id)
                hashBuilder.copyOnWrite()
                // A null asset hash throws NullPointerException here and aborts the whole
                // conversion.
                AssetHash.setHash(hashBuilder.instance as AssetHash, asset.hash!!)
                hashBuilder.build() as AssetHash
            }

            assetHashesBuilder.copyOnWrite()
            AssetHashes.addAllAssetHashes(assetHashesBuilder.instance as AssetHashes, assetHashes)
            val hashes = assetHashesBuilder.build() as AssetHashes
            builder.copyOnWrite()
            Event.setAssetHashes(builder.instance as Event, hashes)
            builder.build() as Event
        }
        else -> {
            val eventBuilder = HashCombiner.newEventBuilder("newBuilder()", "builder")
            val appStateEventsBuilder = AppStateChange.newBuilder()
            appStateEventsBuilder.copyOnWrite()
            AppStateChange.setTimestamp(appStateEventsBuilder.instance as AppStateChange, timestamp)
            // This when is exhaustive over AppState, so a new state must get a transition here.
            val transition = when (payload as AppState) {
                AppState.BACKGROUND -> AppStateTransition.TRANSITION_BACKGROUND
                AppState.FOREGROUND -> AppStateTransition.TRANSITION_FOREGROUND
            }
            appStateEventsBuilder.copyOnWrite()
            AppStateChange.setTransition(appStateEventsBuilder.instance as AppStateChange, transition)
            val appStateEvent = appStateEventsBuilder.build() as AppStateChange
            eventBuilder.copyOnWrite()
            Event.setAppStateChange(eventBuilder.instance as Event, appStateEvent)
            eventBuilder.build() as Event
        }
    }

    /**
     * Only app-state events print their proto contents, and the other kinds use the base string.
     */
    override fun toString() = when (kind) {
        0 -> super.toString()
        1 -> super.toString()
        else -> toProto().toString()
    }
}
