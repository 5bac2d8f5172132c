package app.dto

import kotlinx.serialization.Serializable

/**
 * values and items are both optional, so either, both or neither may be present.
 */
@Serializable
data class HomePageDtoApiModel(
    val values: List<HomePageContentDTO>? = null,
    val items: List<HomePageContentDTO>? = null
)
