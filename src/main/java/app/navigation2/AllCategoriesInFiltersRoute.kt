/*
 * Describes a serializable navigation destination for browsing all categories inside filters,
 * keyed by page name, category, optional subcategory and universe, and built on ListFlagRoute with
 * consent sync turned off.
 */
package app.navigation2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class AllCategoriesInFiltersRoute(
    val pageName:String,
    val categoryId:String,
    val subCategoryId:String?=null,
    val universeId:String,
    val universeName:String
): ListFlagRoute(needsConsentSync = false) {
    /**
     * Seven entries, a string list and a boolean followed by five String entries, so this order
     * must stay in step with that serializer.
     */
    companion object {
        /** The element serializers that the hand-written AllCategoriesInFiltersRouteSerializer takes by index. */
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
