package app.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * values and items are both optional, so either, both or neither may be present.
 */
@Serializable
data class HomePageDtoApiModel(
    val values: List<HomePageContentDTO>? = null,
    val items: List<HomePageContentDTO>? = null
) {
    companion object {
        /** The element serializers that the hand-written HomePageDtoApiModel serializer takes by index. */
        val childSerializers = Array(2) { ListSerializer(HomePageContentDTO.serializer()) }
    }
}
