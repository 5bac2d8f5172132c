// Stand-in for the session-replay SDK's activity action interface (not in the tree): what the
// activity lifecycle tracker does with a paused or resumed activity.
package functional

import android.app.Activity

fun interface ActionConsumer {
    fun accept(activity: Activity)
}
