// Stands for androidx.core.util.Pools.SimplePool (size; the flag picks a synchronized pool).
package pools

import androidx.core.util.Pools

class ObjectPool(val size: Int, val synchronized: Boolean) {
    private val pool: Pools.Pool<Any> = if (synchronized) Pools.SynchronizedPool(size) else Pools.SimplePool(size)
    fun acquire(): Any? = pool.acquire()
    fun release(item: Any): Boolean = pool.release(item)
}
