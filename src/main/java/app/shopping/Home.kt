package app.shopping

import app.ui.screens.TrackedScreen

/**
 * Unlike most screens here, trackingArgs has no default and must be supplied.
 */
internal data class Home(
    override val trackingArgs: List<Any>?,
) : TrackedScreen()
