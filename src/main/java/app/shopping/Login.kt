/*
 * Tracked screen value for login; tracking arguments default to null.
 */
package app.shopping


internal data class Login(override val trackingArgs: List<Any>? = null) : TrackedScreen()
