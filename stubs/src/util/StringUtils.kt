// Stand-in for the session-replay SDK's string helper (not in the tree).
package util

object StringUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
