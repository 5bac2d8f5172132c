package app.ui.state

/** The onboarding layout's content scope: the scaffold controller its screens run in (as OnboardingLayout hands it on). */
typealias CurrentColorImages = activity.main.coroutines.MainScaffoldController
