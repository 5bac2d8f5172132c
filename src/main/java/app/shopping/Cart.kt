package app.shopping

import app.ui.screens.ScreenTrackingData

/**
 * Tracking screen for the cart. As a data class, equality depends only on trackingArgs.
 */
internal data class Cart(override val trackingArgs: List<Any>? = null) :
    ScreenTrackingData()
