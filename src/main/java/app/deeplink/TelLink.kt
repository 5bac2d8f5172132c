package app.deeplink

import app.ui.screens.ProductBadge

data class TelLink(val phoneNumber: String) : ProductBadge() {
    /**
     * Prints as Tel(phoneNumber=...) instead of the default data-class label.
     */
    override fun toString(): String {
        val sb = StringBuilder("Tel(phoneNumber=")
        sb.append(phoneNumber)
        sb.append(')')
        return sb.toString()
    }
}
