// Stands for the string concatenation R8 outlines (StringBuilder append of two values) under a readable name.
package strings

object Concat {
    @JvmStatic fun join(first: String?, second: Any?): String = first + second
}
