/*
 * Routing state that opens onboarding and forwards the launch intent's data.
 */
package app.routing

import store.readiness.ReadinessStatus as OnboardingStatus

data class OnboardingNotCompleted(val onboardingStatus: OnboardingStatus) : RoutingUiState()
