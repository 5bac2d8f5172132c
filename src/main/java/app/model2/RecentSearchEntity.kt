/*
 * One remembered search string with a Long timestamp.
 */
package app.model2

data class RecentSearchEntity(
    val value: String,
    val timestamp: Long,
)
