/*
 * Holds a phone number as an ActionLink, printed as Whatsapp(phoneNumber=...); never equal to a
 * TelLink.
 */
package app.deeplink


data class WhatsappLink(val phoneNumber : String) : ActionLink() {
    override fun toString(): String {
        val sb = StringBuilder("Whatsapp(phoneNumber=")
        sb.append(phoneNumber)
        sb.append(')')
        return sb.toString()
    }
}
