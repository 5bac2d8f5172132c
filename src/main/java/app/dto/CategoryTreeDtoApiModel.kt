/*
 * Holds the three optional category lists of a category tree, each defaulting to null and
 * serialized with the same list-of-category serializer.
 */
package app.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class CategoryTreeDtoApiModel(
    val promotedCategories: List<CategoryDtoApiModel>? = null,
    val allCategories: List<CategoryDtoApiModel>? = null,
    val topCategories: List<CategoryDtoApiModel>? = null,
) {
    /**
     * Every index from 0 to 2 holds an identical ListSerializer, so each of the three list
     * properties gets the same element serializer.
     */
    companion object {
        /** The element serializers that the hand-written CategoryTreeDtoApiModelSerializer takes by index. */
        val childSerializers = Array(3) { ListSerializer(CategoryDtoApiModel.serializer()) }
    }
}
