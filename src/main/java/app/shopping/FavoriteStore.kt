/*
 * Tracked screen value for the favorite store; tracking arguments default to null.
 */
package app.shopping


internal data class FavoriteStore(override val trackingArgs: List<Any>? = null) : TrackedScreen()
