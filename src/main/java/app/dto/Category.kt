/*
 * Serializable category record; an omitted label stays null.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class Category(
    val id: String,
    val guid: String,
    val label: String? = null
)
