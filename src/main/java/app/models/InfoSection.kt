/*
 * Serializable information section with optional title, a typed kind and body content.
 */
package app.models

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Only title may be omitted in input.
 */
@Serializable
data class InfoSection(
    val title: String? = null,
    val sectionType: InfoSectionType,
    val content: String
) {
    /**
     * Index 0 is title, 1 sectionType, 2 content, matching constructor order.
     */
    companion object {
        /** The element serializers that the hand-written ProductMockEmbeddedModel InfoSection serializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val serializers = arrayOf<KSerializer<*>>(
            String.serializer(),
            InfoSectionType.serializer(),
            String.serializer(),
        ) as Array<KSerializer<Any>>
    }
}
