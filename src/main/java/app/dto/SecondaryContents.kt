package app.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Both fields are required, and total is decoded on its own rather than computed from the list.
 */
@Serializable
data class SecondaryContents(
    val secondaryContentsItems: List<HomePageContentDTO>,
    val total: Int
) {
    companion object {
        /** The element serializers that the hand-written SecondaryContents serializer takes by index. */
        val childSerializers = arrayOf(ListSerializer(HomePageContentDTO.serializer()))
    }
}
