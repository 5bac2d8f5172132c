/*
 * Adapts three kinds of input, a ready Event, a list of asset callbacks, or an app state with a
 * timestamp, to SrEvent, and builds the matching Event proto when it is asked for. Each
 * constructor fixes kind and payload together. toProto switches on kind and casts payload back to
 * the type that constructor stored, so the two must stay paired.
 */
package norlavo.vars

import com.solraren.proto.norlavo.v1.SessionRecordingV1.AppStateTransition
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
    val kind: Int
    val payload: Any

    constructor(baseEvent: Event) : super() {
        kind = 0
        payload = baseEvent
    }

    constructor(timestamp: Long, srAppState: AppState) : super() {
        kind = 2
        payload = srAppState
        // Only this constructor sets timestamp here, and toProto reads it only for kind 2.
        this.timestamp = timestamp
    }

    constructor(assets: ArrayList<CategoryClickCallback>) : super() {
        kind = 1
        payload = assets
    }

    override fun toProto(): Event = when (kind) {
        0 -> payload as Event
        1 -> {
            // Every asset needs a non-null hash; a null hash makes the !! throw during conversion.
            val assetHashes = (payload as ArrayList<CategoryClickCallback>).map { asset ->
                AssetHash.newBuilder().setId(asset.id).setHash(asset.hash!!).build()
            }
            Event.newBuilder().setAssetHashes(AssetHashes.newBuilder().addAllAssetHashes(assetHashes)).build()
        }
        else -> {
            // This when is exhaustive over AppState, so a new state will not compile here until it
            // is mapped to a transition.
            val transition = when (payload as AppState) {
                AppState.BACKGROUND -> AppStateTransition.TRANSITION_BACKGROUND
                AppState.FOREGROUND -> AppStateTransition.TRANSITION_FOREGROUND
            }
            val appStateEvent = AppStateChange.newBuilder().setTimestamp(timestamp).setTransition(transition).build()
            Event.newBuilder().setAppStateChange(appStateEvent).build()
        }
    }

    /**
     * Kinds 0 and 1 use the inherited toString; only app-state events print their built proto.
     */
    override fun toString() = when (kind) {
        0 -> super.toString()
        1 -> super.toString()
        else -> toProto().toString()
    }
}
