/*
 * Serializable paging totals; either count stays null when the payload omits it.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class PageInfoDtoApiModel(
    val totalElements: Long? = null,
    val totalPages: Long? = null
)
