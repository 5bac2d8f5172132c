package app.actions

import kotlin.jvm.internal.Lambda

class SizePairLambda(n: Int) : Lambda<Any?>(n), Function2<Any?, Any?, Any?> {
    companion object {
        @JvmField
        val instance = SizePairLambda(2)
    }

    /**
     * Only the second argument is read. The result holds the position index, then the offset.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val state = p2 as MeasureState
        val integers = arrayOf(state.position.index.intValue(), state.position.offset.intValue())
        return kotlin.collections.C_2.j(integers)
    }
}
