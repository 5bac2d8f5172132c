package app.order

import K0.f0_2
import app.model2.OrderEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The order's button: the order goes to onOrder. */
class OrderActionLambda(private val onOrder: (Any?) -> Any?, private val order: OrderEntity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onOrder(order)
    }
}

/** Once the order is confirmed, it is handed to onOrder (a launched effect). */
@Suppress("UNUSED_PARAMETER")
fun OrderEffectLambda(onOrder: (Any?) -> Any?, order: OrderEntity, completion: Continuation<Any?>?): suspend CoroutineScope.() -> Unit =
    { onOrder(order) }

/** The zoomed image pans only while it is zoomed in. */
class ZoomGestureLambda(private val scale: f0_2, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(offset: Any?): Any? = scale.floatValue > 1f
}
