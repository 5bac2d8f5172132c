/*
 * Holds an account url and extra tracking arguments as an ImageGallery; toString renders them as
 * AccountUrl(url=..., additionalTrackingArgs=[...]).
 */
package app.deeplink

import app.ui.screens.ImageGallery

data class AccountUrl(val url:String, val additionalTrackingArgs : ArrayList<*>) : ImageGallery() {
    override fun toString(): String {
        val sb = StringBuilder("AccountUrl(url=")
        sb.append(url)
        sb.append(", additionalTrackingArgs=")
        sb.append(additionalTrackingArgs)
        sb.append(')')
        return sb.toString()
    }
}
