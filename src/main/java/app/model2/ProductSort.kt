/*
 * Pairs a sort id with its SortValue and an optional parameter string.
 */
package app.model2

data class ProductSort(
    val id: String,
    val value: SortValue,
    val param: String?
)
