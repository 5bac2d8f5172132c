// Stands for kotlin.collections.EmptyMap (a = the empty map instance).
package collections

object P_2 {
    @JvmField
    val a: Map<Any?, Any?> = emptyMap()
}
