package app.mapping

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Stores a store's exceptional opening days (day in epoch milliseconds -> list of time ranges) as
 * JSON in one text column.
 */
class NestedMapConverter(val kind: Int) {
    val json: Json = Json

    fun serialize(map: Map<Long, List<Pair<String, String>?>?>?): String? =
        map?.let { json.encodeToString(SERIALIZER, it) }

    companion object {
        val SERIALIZER: KSerializer<Map<Long, List<Pair<String, String>?>?>> =
            MapSerializer(
                Long.serializer(),
                ListSerializer(PairSerializer(String.serializer(), String.serializer()).nullable).nullable
            )
    }
}
