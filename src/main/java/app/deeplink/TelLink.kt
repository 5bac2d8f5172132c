/*
 * Holds a phone number as an ActionLink; toString prints Tel(phoneNumber=...) for it.
 */
package app.deeplink


data class TelLink(val phoneNumber: String) : ActionLink() {
    override fun toString(): String {
        val sb = StringBuilder("Tel(phoneNumber=")
        sb.append(phoneNumber)
        sb.append(')')
        return sb.toString()
    }
}
