package app.ui2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Stores a store's opening hours (day in epoch milliseconds -> opening and closing time, or null)
 * as JSON in one text column.
 */
class MapConverter(val kind: Int) {
    val json: Json = Json

    fun serializeMap(map: Map<Long, Pair<String, String>?>?): String? =
        map?.let { json.encodeToString(SERIALIZER, it) }

    companion object {
        val SERIALIZER: KSerializer<Map<Long, Pair<String, String>?>> =
            MapSerializer(Long.serializer(), PairSerializer(String.serializer(), String.serializer()).nullable)
    }
}
