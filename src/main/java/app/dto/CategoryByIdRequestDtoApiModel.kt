/*
 * Serializable request for one category by id; type defaults to CATEGORY_BY_ID unless given.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class CategoryByIdRequestDtoApiModel(val id: String, val type: String = "CATEGORY_BY_ID")
