// Stands for an R8 outline: concat(a, b) = a + b.
package cameraimpl

object StringJoin {
    @JvmStatic
    fun concat(a: String?, b: String?): String = a + b
}
