/*
 * Tracked screen value for home; callers must pass tracking arguments, which may be null.
 */
package app.shopping


internal data class Home(
    override val trackingArgs: List<Any>?,
) : TrackedScreen()
