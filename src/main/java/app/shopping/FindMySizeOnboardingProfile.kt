/*
 * Tracked screen value for size profile onboarding; tracking arguments default to null.
 */
package app.shopping


internal data class FindMySizeOnboardingProfile(override val trackingArgs: List<Any>? = null) :
    TrackedScreen()
