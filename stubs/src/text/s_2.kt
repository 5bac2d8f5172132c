// Stands for kotlin.text.StringsKt (the kotlin package can't be stubbed; calls repointed here):
// o(text, prefix, ignoreCase) = startsWith.
package text

object s_2 {
    @JvmStatic
    fun o(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
