package app.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kind of a product tag, by its serial name in the embedded product data (the order of the
 * constants is the order of the names in the serializer table).
 */
@Serializable
enum class TagType {
    @SerialName("main_attribute_type") MAIN_ATTRIBUTE_TYPE,
    @SerialName("booster_type") BOOSTER_TYPE,
    @SerialName("secondary_attribute_type") SECONDARY_ATTRIBUTE_TYPE,
    @SerialName("availability_type") AVAILABILITY_TYPE,
    @SerialName("standard_type") STANDARD_TYPE,
    @SerialName("green_project_type") GREEN_PROJECT_TYPE,
    @SerialName("legal_text") LEGAL_TEXT;

    companion object {
        /** The serializer, made on first use (LazySerializerHolderE reads it). */
        @JvmField val lazySerializer = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
