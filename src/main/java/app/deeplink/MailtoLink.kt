package app.deeplink

import app.ui.screens.ProductBadge

data class MailtoLink(val email:String) : ProductBadge() {
    /**
     * Prints as Mailto(email=...), a label that differs from the class name.
     */
    override fun toString(): String {
        val sb = StringBuilder("Mailto(email=")
        sb.append(email)
        sb.append(')')
        return sb.toString()
    }
}
