package app.initializer

import app.request.ContextHolder

/** The default value of a [ContextHolder]: its application context. */
class ContextHolderInitializer(private val kind: Int, private val holder: ContextHolder) : () -> Any? {
    override fun invoke(): Any? = holder.context.applicationContext
}
