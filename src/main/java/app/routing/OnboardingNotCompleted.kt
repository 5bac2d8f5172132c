package app.routing

import store.readiness.OnboardingStatus

/**
 * Keeps the status whose needsOnboarding flag decided this route.
 */
data class OnboardingNotCompleted(val onboardingStatus: OnboardingStatus) : RoutingUiState()
