/*
 * Holds a category url with tracking arguments as an ImageGallery; equality compares both, and
 * toString prints SearchByCategoryUrl(url=..., additionalTrackingArgs=[...]).
 */
package app.deeplink

import app.ui.screens.ImageGallery

data class SearchByCategoryUrl(val url:String, val additionalTrackingArgs : ArrayList<*>) : ImageGallery() {
    override fun toString(): String {
        val sb = StringBuilder("SearchByCategoryUrl(url=")
        sb.append(url)
        sb.append(", additionalTrackingArgs=")
        sb.append(additionalTrackingArgs)
        sb.append(')')
        return sb.toString()
    }
}
