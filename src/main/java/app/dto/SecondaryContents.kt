package app.dto

import kotlinx.serialization.Serializable

/**
 * Both fields are required, and total is decoded on its own rather than computed from the list.
 */
@Serializable
data class SecondaryContents(
    val secondaryContentsItems: List<HomePageContentDTO>,
    val total: Int
)
