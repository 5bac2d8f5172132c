// Stands for kotlin.LazyKt.lazy(initializer): create = lazy.
package outcomes

object Lazies {
    @JvmStatic
    fun <T> create(initializer: () -> T): LazyValue<T> = lazy(initializer)
}
