package app.dto

import kotlinx.serialization.Serializable

/**
 * All three lists default to null, so a missing key yields null, not empty.
 */
@Serializable
data class CategoryTreeDtoApiModel(
    val promotedCategories: List<CategoryDtoApiModel>? = null,
    val allCategories: List<CategoryDtoApiModel>? = null,
    val topCategories: List<CategoryDtoApiModel>? = null,
)
