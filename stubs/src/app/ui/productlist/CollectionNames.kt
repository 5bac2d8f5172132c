// Stands for kotlin.collections.distinct under its short name m0 (as FacetFilterSync calls it).
package app.ui.productlist

internal fun <T> Iterable<T>.m0(): List<T> = distinct()
