// Stand-in for Play services location's current-location update listener (not served): the client, whether it was
// removed, the task source to complete, and a kind telling merged listeners apart.
package location

import com.google.android.gms.tasks.TaskCompletionSource

class UpdateListener(
    @JvmField val client: LocationClient,
    @JvmField var removed: Boolean,
    @JvmField val source: TaskCompletionSource<Any?>,
    @JvmField val kind: Int,
)
