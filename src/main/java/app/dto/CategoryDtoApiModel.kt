/*
 * Serializable category tree node whose children nest the same type recursively; every field may
 * be absent, and composed then reads false.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class CategoryDtoApiModel(
    val id: String? = null,
    val label: String? = null,
    val image: String? = null,
    val url: String? = null,
    val composed: Boolean = false,
    val children: List<CategoryDtoApiModel>? = null,
    val type: CategoryType? = null
)
