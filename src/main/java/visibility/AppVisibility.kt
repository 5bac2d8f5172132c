package visibility

import io.heap.core.common.proto.TrackProtos

/** Whether the app is in the foreground, as Heap's track messages carry it. */
typealias VisibilityState = TrackProtos.VisibilityState

/** The app's current visibility, kept by the activity lifecycle callbacks. */
object AppVisibility {
    @Volatile
    var state: VisibilityState = VisibilityState.VISIBILITY_STATE_UNKNOWN_UNSPECIFIED
}
