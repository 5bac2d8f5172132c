package app.features.onboarding

import androidx.navigation.NavHostController
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The onboarding flow: once the view model reports a status (onboarding done), the activity closes. */
@Suppress("UNUSED_PARAMETER")
fun FlowBlock(activity: OnboardingActivity, navController: NavHostController, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    activity.onboardingViewModel.onboardingStatus.collect { if (it != null) activity.finish() }
}
