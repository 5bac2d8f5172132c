package providers

import dagger.internal.DoubleCheck

/** Wraps a binding so that it is created once and then shared (Dagger's DoubleCheck). */
object Providers {
    @JvmStatic
    fun create(provider: DependencyProvider): DependencyProvider {
        val single = DoubleCheck.provider<Any?>(provider)
        return DependencyProvider { single.get() }
    }
}
