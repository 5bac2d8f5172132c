// Stands for R8 outlines of StringBuilder: builder(s) = StringBuilder(s), builderWith(a, b) = StringBuilder(a).append(b).
package textutil

object Strings {
    @JvmStatic
    fun builder(text: String?): StringBuilder = StringBuilder(text ?: "null")

    @JvmStatic
    fun builderWith(text: String?, more: String?): StringBuilder = StringBuilder(text ?: "null").append(more)
}
