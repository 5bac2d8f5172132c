/*
 * Tracked screen value for the logged-out wish list; tracking arguments default to null.
 */
package app.shopping


internal data class WishListLogout(override val trackingArgs: List<Any>? = null) : TrackedScreen()
