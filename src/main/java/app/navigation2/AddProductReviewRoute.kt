/*
 * Declares a serializable AddProductReviewRoute that carries a required productId and an optional
 * preview, with needsConsentSync set to false on its ListFlagRoute base.
 */
package app.navigation2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class AddProductReviewRoute(
    val productId: String,
    val preview: String? = null,
) : ListFlagRoute(needsConsentSync = false) {
    /**
     * A string list and a boolean come first, then one string each for productId and preview, in
     * constructor order.
     */
    companion object {
        /** The element serializers that the hand-written AddProductReviewRouteSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
        ) as Array<KSerializer<Any>>
    }
}
