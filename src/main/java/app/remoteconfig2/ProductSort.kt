/*
 * Serializable sort option with an id, a SortValue and an optional param.
 */
package app.remoteconfig2

import kotlinx.serialization.Serializable

@Serializable
data class ProductSort(
    val id: String,
    val value: SortValue,
    val param: String? = null
)
