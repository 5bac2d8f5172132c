/*
 * Waits until the onboarding activity is at least CREATED, then runs the onboarding navigation in
 * its lifecycleScope, so that navigation is cancelled when the activity is destroyed.
 */
package app.onboarding

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import androidx.navigation.NavHostController
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity
import kotlinx.coroutines.launch

/// Starts the onboarding navigation once the activity's lifecycle has reached CREATED.
suspend fun LifecycleWaitCoroutine(activity: OnboardingActivity, navController: NavHostController): Unit {
    activity.lifecycle.withCreated<Unit> {
        // The block given to withCreated cannot suspend, so launch is needed to call the
        // suspending navigation.
        activity.lifecycleScope.launch(block = {
            OnboardingNavigationCoroutine(activity = activity, navController = navController)
        })
    }
}
