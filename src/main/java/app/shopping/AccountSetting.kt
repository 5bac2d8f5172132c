package app.shopping

import app.ui.screens.ScreenTrackingData

/**
 * Tracking screen for account settings. By default trackingArgs is null, meaning no extra
 * arguments.
 */
internal data class AccountSetting(override val trackingArgs: List<Any>? = null) :
    ScreenTrackingData()
