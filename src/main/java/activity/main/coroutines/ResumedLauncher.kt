/*
 * Runs collectResumedEvents while the activity is resumed; repeatOnLifecycle cancels the block on
 * pause and relaunches it on each resume.
 */
package activity.main.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity

internal suspend fun repeatResumedEvents(activity: MainActivity) {
    activity.repeatOnLifecycle(
        state = Lifecycle.State.RESUMED,
    ) {
        collectResumedEvents(
            activity = activity,
        )
    }
}
