// Stands for an R8 outline: concat(a, b) = a + b.
package textutil

object StringFormatter {
    @JvmStatic
    fun concat(a: String?, b: String?): String = a + b
}
