package app.deeplink

import app.ui.screens.ProductBadge

data class WhatsappLink(val phoneNumber : String) : ProductBadge() {
    /**
     * Prints as Whatsapp(phoneNumber=...) instead of the default data-class label.
     */
    override fun toString(): String {
        val sb = StringBuilder("Whatsapp(phoneNumber=")
        sb.append(phoneNumber)
        sb.append(')')
        return sb.toString()
    }
}
