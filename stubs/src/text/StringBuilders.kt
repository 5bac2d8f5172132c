// Stands for an R8 outline helper: builderOf(s) = java.lang.StringBuilder(s).
package text

object StringBuilders {
    @JvmStatic
    fun builderOf(s: String?): java.lang.StringBuilder = java.lang.StringBuilder(s.toString())
}
