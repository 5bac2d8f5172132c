// Stands for Firebase components' LazySet: providers wait in pending until values exists, then each is read into it.
package app.components

import app.providers.Value
import java.util.Collections

class LazyValueSet {
    @JvmField
    var values: MutableSet<Any?>? = null

    @JvmField
    val pending: MutableSet<Value<Any?>> = Collections.newSetFromMap(java.util.concurrent.ConcurrentHashMap())
}
