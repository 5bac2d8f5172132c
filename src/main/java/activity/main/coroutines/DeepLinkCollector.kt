/*
 * Collects the deep link manager's eventFlow, routing each event through the collector
 * SuspendingRouter builds from the activity and currentDeepLink.
 */
package activity.main.coroutines

import K0.Z_2
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity

internal suspend fun collectDeepLinkEntry(
    activity: MainActivity,
    currentDeepLink: Z_2<*>,
) {
    activity.kiabiDeepLinkManager.eventFlow.collect(
        SuspendingRouter.invoke(
            activity = activity,
            currentDeepLink = currentDeepLink,
        ),
    )
}
