package app.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * localities has no default, so the key is required, though it may be empty.
 */
@Serializable data class CityAutocompleteDtoApiModel(
    val localities: List<Locality>
) {
    companion object {
        /** The element serializers that the hand-written CityAutocompleteDtoApiModelSerializer takes by index. */
        val childSerializers = arrayOf(ListSerializer(Locality.serializer()))
    }
}
