// Stand-in for an R8-merged ActivityLifecycleCallbacks (not in the tree): kind selects the role, owner is the
// lifecycle owner it was made for. This stand-in records nothing and forwards nothing.
package app.distribution

import android.app.Activity
import android.app.Application
import android.os.Bundle

class LifecycleCallbacks(val kind: Int, val owner: Any?) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
