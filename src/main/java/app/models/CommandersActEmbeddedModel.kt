package app.models

import kotlinx.serialization.Serializable

/**
 * Entries are decoded into a list, kept in input order with duplicates.
 */
@Serializable
data class CommandersActEmbeddedModel(
    val commandersActData: List<CommandersActLocalizedModel>
)
