package lazyinit

import app.recording.ServiceProvider

/** A lazy initializer that loads service [index] from its provider on first use. */
class IndexedInitializer(private val index: Int, private val provider: ServiceProvider) : () -> Any? {
    override fun invoke(): Any? = provider.get()
}
