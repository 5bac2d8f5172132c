// Stands for kotlin.LazyKt.lazy(initializer): create = lazy.
package outcomes

object Lazies {
    @JvmStatic
    fun create(initializer: () -> Any?): LazyValue = lazy(initializer)
}
