/*
 * Serializable navigation destination for all categories of a universe, carrying page name,
 * category, optional subcategory and universe id and name, and using ListFlagRoute's default
 * arguments.
 */
package app.navigation2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class AllCategoriesRoute(
    val pageName:String,
    val categoryId:String,
    val subCategoryId:String?=null,
    val universeId:String,
    val universeName:String
): ListFlagRoute() {
    /**
     * Same seven-entry layout as the filters route, a string list, a boolean, then five String
     * entries; reordering breaks the index-based lookup.
     */
    companion object {
        /** The element serializers that the hand-written AllCategoriesRouteSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
        ) as Array<KSerializer<Any>>
    }
}
