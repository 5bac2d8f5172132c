/*
 * Defines a serializable navigation route that carries one product id, with value equality based
 * only on that id. Every instance passes needsConsentSync = false to its parent.
 */
package app.navigation2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** Route to a product's environmental impact screen. */
@Serializable
class ProductEnvironmentalImpactRoute(val productId: String) : ListFlagRoute(needsConsentSync = false) {
    companion object {
        /** The element serializers that the hand-written ProductEnvironmentalImpactRouteSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            Boolean.serializer(),
            String.serializer(),
        ) as Array<KSerializer<Any>>
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProductEnvironmentalImpactRoute) {
            return false
        }
        if (productId != other.productId) {
            return false
        }
        return true
    }

    /**
     * Hashes only productId, matching equals, so routes for the same product act as equal map
     * keys.
     */
    override fun hashCode(): kotlin.Int {
        return productId.hashCode()
    }

    override fun toString(): kotlin.String {
        return "ProductEnvironmentalImpactRoute(productId=$productId)"
    }
}
