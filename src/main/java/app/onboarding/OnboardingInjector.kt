package app.onboarding

/** An activity injector of the activity component (generated with it). */
interface OnboardingInjector
