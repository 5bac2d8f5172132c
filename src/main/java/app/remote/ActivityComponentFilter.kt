package app.remote

import android.app.Activity
import com.datadog.android.rum.tracking.ComponentPredicate as ComponentFilter

/** Rejects every activity. */
class ActivityComponentFilter : ComponentFilter<Activity> {
    /**
     * Gives no view name for the activity.
     */
    override fun getViewName(component: Activity): String? = null

    override fun accept(component: Activity): Boolean {
        return false
    }
}
