/*
 * Keeps a cart url with tracking arguments of any element type; equality compares both, and
 * toString prints CartUrl(url=x, additionalTrackingArgs=[]).
 */
package app.deeplink

import app.ui.screens.ImageGallery

data class CartUrl(val url:String, val additionalTrackingArgs: ArrayList<*>) : ImageGallery() {
    override fun toString(): String {
        val sb = StringBuilder("CartUrl(url=")
        sb.append(url)
        sb.append(", additionalTrackingArgs=")
        sb.append(additionalTrackingArgs)
        sb.append(')')
        return sb.toString()
    }
}
