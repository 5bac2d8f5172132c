package app.ui2

import app.collection.ObjectMap
import app.collection.ObjectSet
import app.collection.findInsertIndex
import app.collection.keys
import app.collection.metadata
import app.collection.removeValueAt
import app.collection.values

/** Packs the raw bits of [value] into both halves of a single [Long]. */
public fun packFloatPair(value: Float): Long {
    // The mask stops sign extension, so negative floats don't overwrite the high half. 1.0f (bits
    // 0x3F800000) packs to 0x3F8000003F800000.
    return (value.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFF)
}

// Adds a key to the scope map.
public fun ObjectMap<Any, Any>.addToScopeMap(
    key: Any,
    scope: Any,
) {
    // A negative index means the key is absent; inv() gives the free slot to fill.
    val index = findInsertIndex(key)
    val existing = if (index < 0) null else values[index]
    // Each value is either one scope or an ObjectSet of scopes. A second distinct scope promotes
    // it to a set; adding the same scope again leaves it unchanged.
    val value = when (existing) {
        null -> scope
        is ObjectSet<*> -> {
            @Suppress("UNCHECKED_CAST")
            (existing as ObjectSet<Any>).add(scope)
            existing
        }
        else -> {
            if (scope !== existing) {
                ObjectSet<Any>().apply {
                    add(existing)
                    add(scope)
                }
            } else {
                existing
            }
        }
    }

    if (index < 0) {
        val i = index.inv()
        keys[i] = key
        values[i] = value
    } else {
        values[index] = value
    }
}

public fun createScopeMap(): ObjectMap<Any, Any> = ObjectMap()

// Removes a scope from the entry of the given key in the scope map.
public fun ObjectMap<Any, Any>.removeFromScopeMap(key: Any, scope: Any): Boolean {
    val value = get(key)
    if (value == null) {
        return false
    } else if (value is ObjectSet<*>) {
        @Suppress("UNCHECKED_CAST")
        val set = value as ObjectSet<Any>
        val removed = set.remove(scope)
        // The key is dropped once its last scope is gone, so no empty set stays in the map.
        if (removed && set.isEmpty()) remove(key)
        return removed
    } else {
        // Unlike removeScopeFromMap, this compares with equals rather than identity.
        val removed = value == scope
        if (removed) remove(key)
        return removed
    }
}

// Removes a scope from the scope map. This is more expensive because we have to
// scan the map to see if the scope being removed is a value.
public fun ObjectMap<Any, Any>.removeScopeFromMap(scope: Any) {
    // Scan all occupied slots; drop entries whose value is the scope or whose set of scopes becomes empty.
    val metadata = metadata
    // Groups 0 through size - 2 are scanned; the final metadata word is never read.
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
        var groupIndex = 0
        while (true) {
            var group = metadata[groupIndex]
            // Skip groups in which every slot is empty or deleted.
            if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Every group but the last has 8 slots. At groupIndex == lastIndex the shifted
                // sign bit is 1, giving 7.
                val slotsInGroup = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                for (slot in 0 until slotsInGroup) {
                    // A low byte below 0x80 marks an occupied slot; shifting by 8 brings the next
                    // slot's byte down.
                    if ((group and 0xFFL) < 0x80L) {
                        // Group 2, slot 3 maps to index 19.
                        val index = (groupIndex shl 3) + slot
                        val value = values[index]
                        val remove = if (value is ObjectSet<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val set = value as ObjectSet<Any>
                            set.remove(scope)
                            set.isEmpty()
                        } else {
                            value === scope
                        }
                        if (remove) {
                            removeValueAt(index)
                        }
                    }
                    group = group shr 8
                }
                // A group with fewer than 8 slots is the last one, so the scan ends.
                if (slotsInGroup != 8) {
                    return
                }
            }
            if (groupIndex == lastIndex) {
                return
            }
            groupIndex++
        }
    }
}
