package app.remote

import android.app.Activity

/** Rejects every activity. */
class ActivityComponentFilter : ComponentFilter<Activity> {
    /**
     * Does nothing with the activity.
     */
    override fun process(component: Activity) {
    }

    override fun accept(component: Activity): Boolean {
        return false
    }
}
