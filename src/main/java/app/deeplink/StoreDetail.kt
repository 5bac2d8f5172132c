/*
 * Holds a store name and tracking arguments as an ImageGallery; equality compares both, and
 * toString prints StoreDetail(storeName=..., additionalTrackingArgs=...).
 */
package app.deeplink

import app.ui.screens.ImageGallery

data class StoreDetail(val storeName: String, val additionalTrackingArgs : ArrayList<*>) : ImageGallery() {
    override fun toString(): String {
        val sb = StringBuilder("StoreDetail(storeName=")
        sb.append(storeName)
        sb.append(", additionalTrackingArgs=")
        sb.append(additionalTrackingArgs)
        sb.append(')')
        return sb.toString()
    }
}
