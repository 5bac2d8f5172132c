// Stands for kotlinx.coroutines.sync.MutexImpl (the class behind kotlinx.coroutines.sync.Mutex(locked)),
// which is internal: a Mutex built by the public factory, with the members under the names the code calls:
// d() = isLocked, e(owner) = lock(owner), g(owner) = unlock(owner).
package nf

import kotlinx.coroutines.sync.Mutex

class c_2(locked: Boolean) : Mutex by Mutex(locked) {
    fun d(): Boolean = isLocked

    suspend fun e(owner: Any?) = lock(owner)

    fun g(owner: Any?) = unlock(owner)
}
