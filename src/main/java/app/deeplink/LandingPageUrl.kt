/*
 * Pairs a landing page url with tracking arguments as an ImageGallery; toString yields
 * LandingPageUrl(url=..., additionalTrackingArgs=[...]) from both fields.
 */
package app.deeplink

import app.ui.screens.ImageGallery

data class LandingPageUrl(val url: String, val additionalTrackingArgs : ArrayList<*>) : ImageGallery() {
    override fun toString(): String {
        val sb = StringBuilder("LandingPageUrl(url=")
        sb.append(url)
        sb.append(", additionalTrackingArgs=")
        sb.append(additionalTrackingArgs)
        sb.append(')')
        return sb.toString()
    }
}
