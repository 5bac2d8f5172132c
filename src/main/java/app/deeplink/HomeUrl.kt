/*
 * Stores a home url and tracking arguments under ImageGallery; toString gives HomeUrl(url=...,
 * additionalTrackingArgs=[...]), and equality uses both values.
 */
package app.deeplink

import app.ui.screens.ImageGallery

data class HomeUrl(val url:String, val additionalTrackingArgs: ArrayList<*>) : ImageGallery() {
    override fun toString(): String {
        val sb = StringBuilder("HomeUrl(url=")
        sb.append(url)
        sb.append(", additionalTrackingArgs=")
        sb.append(additionalTrackingArgs)
        sb.append(')')
        return sb.toString()
    }
}
