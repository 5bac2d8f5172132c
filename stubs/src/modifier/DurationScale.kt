// Stands for androidx.compose.ui.MotionDurationScale (a coroutine-context element) with the element's members
// under their short names: A = minusKey, i = get, k = plus, u = fold, getAlpha = scaleFactor.
package modifier

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

interface DurationScale : MotionDurationScale {
    fun A(key: CoroutineContext.Key<*>): CoroutineContext
    fun i(key: CoroutineContext.Key<*>): CoroutineContext.Element?
    fun k(context: CoroutineContext): CoroutineContext
    fun u(initial: Any?, operation: Function2<*, *, *>): Any?
    fun getAlpha(): Float

    override val scaleFactor: Float get() = getAlpha()
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = A(key)
    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = i(key) as E?
    override fun plus(context: CoroutineContext): CoroutineContext = k(context)
    @Suppress("UNCHECKED_CAST")
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = u(initial, operation) as R
}
