/*
 * Wraps a url as an ActionLink; toString prints FB_Profile(url=...).
 */
package app.deeplink


data class FbProfileUrl(val url:String) : ActionLink() {
    override fun toString(): String {
        val sb = StringBuilder("FB_Profile(url=")
        sb.append(url)
        sb.append(')')
        return sb.toString()
    }
}
