// Stands for kotlin.collections.MapsKt (the kotlin package can't be stubbed; imports repointed here): d() = emptyMap().
package collections

object X_2 {
    @JvmStatic
    fun d(): Map<Any?, Any?> = emptyMap()
}
