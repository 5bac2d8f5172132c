/*
 * Wraps a mutable ArrayList of ProductSort entries.
 */
package app.model2

data class ProductSortEntity(
    val sorts: ArrayList<ProductSort>,
)
