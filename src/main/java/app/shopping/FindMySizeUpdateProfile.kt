/*
 * Tracked screen value for updating the size profile; tracking arguments default to null.
 */
package app.shopping


internal data class FindMySizeUpdateProfile(override val trackingArgs: List<Any>? = null) : TrackedScreen()
