/*
 * Tracked screen value for the search screen; tracking arguments default to null.
 */
package app.shopping


internal data class SearchScreen(override val trackingArgs: List<Any>? = null) : TrackedScreen()
