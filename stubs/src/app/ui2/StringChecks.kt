// Stand-in for the session-replay SDK's string helper (not in the tree): isBlank(text).
package app.ui2

object StringChecks {
    @JvmStatic
    fun isBlank(text: String?): Boolean = text.isNullOrBlank()
}
