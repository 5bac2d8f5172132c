// Stand-in for the session-replay SDK's activity filter (not in the tree): test = the activity is
// not to be tracked.
package functional

import android.app.Activity

fun interface Predicate {
    fun test(activity: Activity): Boolean
}
