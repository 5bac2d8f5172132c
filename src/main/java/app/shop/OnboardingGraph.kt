package app.shop

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import kotlinx.serialization.Serializable

// The four destinations ActionHandler branch 26 registers for the onboarding graph, in order.
@Serializable data object OnboardingHomeRoute

@Serializable data object OnboardingConsentRoute

@Serializable data object OnboardingStoreRoute

@Serializable data object OnboardingEndRoute

/**
 * Content of an onboarding destination of branch 26 (home: kind 3, end: kind 4). No caller in the
 * tree builds that graph (the app's onboarding runs through OnboardingScreens), so the content is
 * empty: it only holds the captured value.
 */
class OnboardingContent(private val kind: Int, private val captured: Any?) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) = Unit
}

/** Content of the consent (kind 25) and store (kind 26) destinations of branch 26; empty, see OnboardingContent. */
class RouteContent(private val screenScope: Any?, private val navController: Any?, private val kind: Int) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) = Unit
}
