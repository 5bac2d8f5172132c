// Stands for kotlin.LazyKt under the name util.LazyFactory: create(initializer) = lazy(initializer), also for an
// initializer written as a kotlin.jvm.functions.Function0 class.
package util

object LazyFactory {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    @JvmName("createOf")
    fun <T> create(initializer: kotlin.jvm.functions.Function0<T>): Lazy<T> = lazy { initializer.invoke() }
}
