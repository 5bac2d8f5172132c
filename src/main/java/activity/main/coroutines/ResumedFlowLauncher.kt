/*
 * Runs streamContent while the activity is resumed; repeatOnLifecycle cancels it below RESUMED and
 * restarts it on every resume.
 */
package activity.main.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity

internal suspend fun collectResumedFlows(
    activity: MainActivity,
) {
    activity.repeatOnLifecycle(
        state = Lifecycle.State.RESUMED,
    ) {
        streamContent(
            activity = activity,
        )
    }
}
