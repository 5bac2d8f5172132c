// Stands for kotlin.LazyKt: create(initializer) = lazy(initializer), create(mode, initializer) = lazy(mode, initializer);
// LazyMode = kotlin.LazyThreadSafetyMode.
package lazyinit

object LazyFactory {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> create(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
}

typealias LazyMode = LazyThreadSafetyMode
