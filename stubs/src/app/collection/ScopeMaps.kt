// Stand for androidx.collection.MutableScatterMap (ObjectMap) and MutableScatterSet (ObjectSet) as the tree's copy of
// Compose's ScopeMap (app/ui2/ScopeMap) uses them: keys, values, metadata, findInsertIndex and removeValueAt are
// @PublishedApi internal in androidx.collection, reached through app.collection.internal.

package app.collection

import androidx.collection.MutableScatterMap
import app.collection.internal.*

typealias ObjectMap<K, V> = MutableScatterMap<K, V>
typealias ObjectSet<E> = androidx.collection.MutableScatterSet<E>

val <K, V> MutableScatterMap<K, V>.keys: Array<Any?> get() = scatterKeys(this)
val <K, V> MutableScatterMap<K, V>.values: Array<Any?> get() = scatterValues(this)
val <K, V> MutableScatterMap<K, V>.metadata: LongArray get() = scatterMetadata(this)

fun <K, V> MutableScatterMap<K, V>.findInsertIndex(key: K): Int = scatterFindInsertIndex(this, key)

fun <K, V> MutableScatterMap<K, V>.removeValueAt(index: Int): V? = scatterRemoveValueAt(this, index)
