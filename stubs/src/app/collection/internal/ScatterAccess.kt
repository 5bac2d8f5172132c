// Reaches androidx.collection.ScatterMap's @PublishedApi internal members for app/collection/ScopeMaps.kt (a package
// of its own, so the names resolve to the library's members, not to that file's extensions).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collection.internal

import androidx.collection.MutableScatterMap

fun scatterKeys(map: MutableScatterMap<*, *>): Array<Any?> = map.keys

fun scatterValues(map: MutableScatterMap<*, *>): Array<Any?> = map.values

fun scatterMetadata(map: MutableScatterMap<*, *>): LongArray = map.metadata

fun <K> scatterFindInsertIndex(map: MutableScatterMap<K, *>, key: K): Int = map.findInsertIndex(key)

fun <V> scatterRemoveValueAt(map: MutableScatterMap<*, V>, index: Int): V? = map.removeValueAt(index)
