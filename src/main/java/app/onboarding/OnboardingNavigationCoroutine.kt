/*
 * Pushes onto the back stack the onboarding routes that the first readiness status allows, then
 * waits for the status to become COMPLETE before opening MainActivity and closing onboarding. Each
 * later push sits on top of the earlier ones, so the last qualifying route is shown first.
 */
package app.onboarding

import app.navigation2.SelectCountryRoute
import app.navigation2.PrivacyRoute
import app.navigation2.LogInRoute
import app.navigation2.FavoriteStoreRoute
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity
import android.content.Intent
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import store.readiness.ReadinessStatus

/// Navigates through onboarding steps based on readiness status, ending on MainActivity.
suspend fun OnboardingNavigationCoroutine(activity: OnboardingActivity, navController: NavHostController) {
    val viewModel = activity.onboardingViewModel

    // Only the first emission is read, and a null status skips every route push.
    val onboardingStatus = viewModel.onboardingStatus.firstOrNull()

    if (onboardingStatus != null) {
        navController.navigate(SelectCountryRoute.INSTANCE)
        // When no environment is selected, it counts as having no stores.
        val hasStores = viewModel.environmentUseCases.countryRepository.getSelectedEnvironment().first()?.hasStores() ?: false
        if (hasStores) {
            if (onboardingStatus >= ReadinessStatus.FAVORITE_STORE) {
                navController.navigate(FavoriteStoreRoute(true))
            }
        }
        if (onboardingStatus >= ReadinessStatus.PRIVACY_CHOICES) {
            navController.navigate(PrivacyRoute.INSTANCE)
        }
        if (onboardingStatus >= ReadinessStatus.LOGIN) {
            navController.navigate(LogInRoute.INSTANCE)
        }
    }

    // Suspends here until COMPLETE is emitted.
    viewModel.onboardingStatus.first { it == ReadinessStatus.COMPLETE }

    val intent = Intent(activity, MainActivity::class.java)
    // Passes the data of the intent that launched onboarding on to MainActivity before onboarding
    // finishes.
    intent.data = activity.intent.data
    activity.startActivity(intent)
    activity.finish()
}
