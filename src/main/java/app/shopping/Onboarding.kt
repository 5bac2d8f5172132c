/*
 * Tracked screen value for onboarding; tracking arguments default to null.
 */
package app.shopping


internal data class Onboarding(override val trackingArgs: List<Any>? = null) : TrackedScreen()
