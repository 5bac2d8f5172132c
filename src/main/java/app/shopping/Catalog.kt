/*
 * Tracked screen value for the catalog; callers must pass tracking arguments, which may be null.
 */
package app.shopping


internal data class Catalog(
    override val trackingArgs: List<Any>?,
) : TrackedScreen()
