/*
 * Wraps a url as an ActionLink, printed by toString as FB_Messenger(url=...).
 */
package app.deeplink


data class FbMessengerUrl(val url:String) : ActionLink() {
    override fun toString(): String {
        val sb = StringBuilder("FB_Messenger(url=")
        sb.append(url)
        sb.append(')')
        return sb.toString()
    }
}
