/*
 * Defines a serializable navigation route to an image gallery. It carries the image list and the
 * index to start at, and instances compare by value.
 */
package app.navigation2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** Route to the product image gallery. */
@Serializable
class ProductGalleryRoute(val initialIndex: Int, val images: List<String>) : ListFlagRoute(needsConsentSync = false) {
    companion object {
        /** The element serializers that the hand-written ProductGalleryRouteSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val `$childSerializers` = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            Boolean.serializer(),
            ListSerializer(String.serializer()),
            Int.serializer(),
        ) as Array<KSerializer<Any>>
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProductGalleryRoute) {
            return false
        }
        // The lists are compared element by element, so equal routes need the same images in the
        // same order as well as the same start index.
        if (images != other.images) {
            return false
        }
        if (initialIndex != other.initialIndex) {
            return false
        }
        return true
    }

    override fun hashCode(): kotlin.Int {
        // Combines the two fields using the usual 31 multiplier. For example, an images hash of 10
        // and an initialIndex of 2 give 10*31+2 = 312.
        return (images.hashCode() * 31) + initialIndex.hashCode()
    }

    override fun toString(): kotlin.String {
        return "ProductGalleryRoute(images=$images, initialIndex=$initialIndex)"
    }
}
