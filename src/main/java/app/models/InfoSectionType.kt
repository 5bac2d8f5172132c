package app.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The layout of a product info section, by its serial name in the embedded product data (the order
 * of the constants is the order of the names in the serializer table).
 */
@Serializable
enum class InfoSectionType {
    @SerialName("description_layout") DESCRIPTION_LAYOUT,
    @SerialName("eco_responsable_layout") ECO_RESPONSABLE_LAYOUT,
    @SerialName("waist_layout") WAIST_LAYOUT,
    @SerialName("delivery_layout") DELIVERY_LAYOUT,
    @SerialName("advice_layout") ADVICE_LAYOUT,
    @SerialName("advisor_layout") ADVISOR_LAYOUT;

    companion object {
        /** The serializer, made on first use (LazySerializerHolderQ reads it). */
        @JvmField val lazySerializer = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
