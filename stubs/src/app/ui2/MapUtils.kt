// Stands for Coil's internal coil3.util toImmutableMap (not public, so written here the same way):
// a null or empty map is the empty map, otherwise an unmodifiable copy; toImmutable is its toImmutableList.
package app.ui2

import java.util.Collections

object MapUtils {
    fun <K, V> toImmutableMap(map: Map<K, V>?): Map<K, V> = when {
        map.isNullOrEmpty() -> emptyMap()
        map.size == 1 -> map.entries.first().let { Collections.singletonMap(it.key, it.value) }
        else -> Collections.unmodifiableMap(LinkedHashMap(map))
    }

    @JvmStatic
    fun <T> toImmutable(list: List<T>): List<T> = when (list.size) {
        0 -> emptyList()
        1 -> Collections.singletonList(list.first())
        else -> Collections.unmodifiableList(ArrayList(list))
    }
}
