/*
 * Carries a product id rather than a url, plus tracking arguments, under ImageGallery; toString
 * prints e.g. ProductDetailsUrl(productId=42, additionalTrackingArgs=[]).
 */
package app.deeplink

import app.ui.screens.ImageGallery

data class ProductDetailsUrl(val productId:String, val additionalTrackingArgs : ArrayList<*>) : ImageGallery() {
    override fun toString(): String {
        val sb = StringBuilder("ProductDetailsUrl(productId=")
        sb.append(productId)
        sb.append(", additionalTrackingArgs=")
        sb.append(additionalTrackingArgs)
        sb.append(')')
        return sb.toString()
    }
}
