/*
 * Tracked screen value for a required search term; tracking arguments default to null.
 */
package app.shopping


internal data class Search(
    val searchTerm: String,
    override val trackingArgs: List<Any>? = null,
) : TrackedScreen()
