/*
 * Holds an email address as an ActionLink, printed as Mailto(email=...).
 */
package app.deeplink


data class MailtoLink(val email:String) : ActionLink() {
    override fun toString(): String {
        val sb = StringBuilder("Mailto(email=")
        sb.append(email)
        sb.append(')')
        return sb.toString()
    }
}
