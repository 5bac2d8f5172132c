/*
 * Holds a nullable field name and a nullable sort string.
 */
package app.model2

data class SortValue(
    val field: String?,
    val sort: String?
)
