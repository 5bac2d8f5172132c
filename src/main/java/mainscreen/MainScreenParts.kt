@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package mainscreen

import app.deeplink.DeepLinkDestination
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import kotlinx.coroutines.CoroutineScope

// The main activity's screen pieces ObfuscatedCompositeLambda (app.shop) names.

/** The padding the main scaffold hands its content. */
typealias MainScaffoldScope = androidx.compose.foundation.layout.PaddingValues

/** The state the onboarding activity hands its screen (read by the screen, not here). */
typealias StartupState = androidx.compose.runtime.State<*>

/** A click that does nothing (a card that is not clickable). */
class MainLambda(@JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() = Unit
}

/**
 * The main activity's deep-link effect: each route the deep-link handler emits is kept in
 * [pending] (the screen navigates to it).
 */
class DeepLinkEffect(
    @JvmField val activity: MainActivity,
    @JvmField val pending: androidx.compose.runtime.MutableState<*>,
    @JvmField val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        activity.router.eventFlow.collect { route: DeepLinkDestination ->
            (pending as androidx.compose.runtime.MutableState<Any?>).value = route
        }
    }
}

/**
 * The main screen's app-rating prompt: each time the view model's rule says yes, Google Play's in-app review is
 * asked for (shown when Play grants it; a failed request, as where no Play Store is installed, shows nothing) and
 * the prompt is marked shown.
 */
class RatingPromptEffect(@JvmField val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        activity.mainViewModel.shouldRateApp.collect { rate ->
            if (rate == true) {
                val manager = com.google.android.play.core.review.ReviewManagerFactory.create(activity)
                manager.requestReviewFlow().addOnCompleteListener { if (it.isSuccessful) manager.launchReviewFlow(activity, it.result) }
                activity.mainViewModel.resetScoring()
            }
        }
    }
}
