/*
 * Carries a nullable search query plus tracking arguments; a null query still prints, as
 * SearchByQueryUrl(query=null, additionalTrackingArgs=[]), since StringBuilder appends "null".
 */
package app.deeplink

import app.ui.screens.ImageGallery

data class SearchByQueryUrl(val query: String?, val additionalTrackingArgs : ArrayList<*>) : ImageGallery() {
    override fun toString(): String {
        val sb = StringBuilder("SearchByQueryUrl(query=")
        sb.append(query)
        sb.append(", additionalTrackingArgs=")
        sb.append(additionalTrackingArgs)
        sb.append(')')
        return sb.toString()
    }
}
