// Stands for kotlin.LazyKt: a(mode, initializer) = lazy(mode, initializer).
package Ie

object m_2 {
    @JvmStatic fun <T> a(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
}
