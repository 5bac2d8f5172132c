package app.deeplink

import app.ui.screens.ImageGallery

/** A shop page known by its title (taken from the link's path, hyphens turned into spaces). */
data class TitledPageUrl(val title: String, val additionalTrackingArgs: ArrayList<*>) : ImageGallery()
