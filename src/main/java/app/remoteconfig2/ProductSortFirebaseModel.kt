/*
 * Serializable wrapper decoding a required list of ProductSort options.
 */
package app.remoteconfig2

import kotlinx.serialization.Serializable

@Serializable
data class ProductSortFirebaseModel(
    val sorts: List<ProductSort>
)
