package callbacks

/**
 * The bra size wheels' change callbacks (app.ui.screens2.QuantityStepper; merged lambdas take their kind): the
 * wheel gives an index, the callback gets the value it stands for: kind 8 a band size (index 0 = 80, in steps of
 * 5), kind 9 a cup count (index 0 = 1, "A").
 */
class ValueCallback(val kind: Int, val callback: Function1<*, *>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val index = p1 as Int
        return (callback as (Int) -> Any?)(if (kind == 8) index * 5 + 80 else index + 1)
    }
}
