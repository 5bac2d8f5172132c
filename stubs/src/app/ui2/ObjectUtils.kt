// Stands for Guava's com.google.common.base.Objects.equal(a, b), handed on to java.util.Objects.equals.
package app.ui2

object ObjectUtils {
    @JvmStatic
    fun equal(a: Any?, b: Any?): Boolean = java.util.Objects.equals(a, b)
}
