/*
 * Suspends collecting the view model's readOnlyFlow, passing each emitted value to the collector
 * NotificationCollector builds for the activity.
 */
package activity.main.coroutines

import android.content.Context
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity

internal suspend fun filterNotifications(
    originalActivity: MainActivity,
    context: Context,
) {
    originalActivity.mainViewModel.readOnlyFlow.collect(
        NotificationCollector.invoke(
            originalActivity = originalActivity,
        ),
    )
}
