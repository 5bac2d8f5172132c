package Vb

/** Holder of NoOpFun, the do-nothing function the no-op function references (app/ui/product) point at. */
object NoOpKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun NoOpFun(args: Array<Any>) {
    }
}
