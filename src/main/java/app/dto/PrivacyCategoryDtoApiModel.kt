/*
 * A serializable privacy category holding an id and a list of vendors. Its companion exposes the
 * element serializers in declaration order for a separate serializer.
 */
package app.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer

@Serializable
data class PrivacyCategoryDtoApiModel(
    val id: Int? = null,
    val vendors: List<PrivacyVendorDtoApiModel>? = null
) {
    /**
     * Index 0 serializes id and index 1 serializes the vendor list.
     */
    companion object {
        /** The element serializers that the hand-written PrivacyCategoryDtoApiModelSerializer takes by index. */
        val childSerializers: Array<KSerializer<*>> = arrayOf(Int.serializer(), ListSerializer(PrivacyVendorDtoApiModel.serializer()))
    }
}
