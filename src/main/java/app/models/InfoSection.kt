package app.models

import kotlinx.serialization.Serializable

/**
 * Title may be absent; sectionType must decode to an InfoSectionType value.
 */
@Serializable
data class InfoSection(
    val title: String? = null,
    val sectionType: InfoSectionType,
    val content: String
)
