package app.product.ui

/**
 * No-op `() -> Unit` callback used as a placeholder.
 */
internal class NoOpFunctionReference : Function0<Unit> {
    override fun invoke() {}

    companion object {
        /**
         * The class holds no state, so this one shared instance serves every caller.
         */
        val INSTANCE = NoOpFunctionReference()
    }
}
