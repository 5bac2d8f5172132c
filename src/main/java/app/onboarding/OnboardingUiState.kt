package app.onboarding

/** The onboarding screen's state: the view model only ever holds DataEmpty. */
typealias OnboardingUiState = result.DataEmpty
