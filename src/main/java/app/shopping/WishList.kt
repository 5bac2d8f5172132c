/*
 * Tracked screen value for the wish list; tracking arguments default to null.
 */
package app.shopping


internal data class WishList(override val trackingArgs: List<Any>? = null) : TrackedScreen()
