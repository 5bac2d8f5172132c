/*
 * Serializable media entry whose optional imageFallBack holds another entry of the same type.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class HomePageMediaDTO(
    val description: String,
    val title: String,
    val url: String,
    val imageFallBack: HomePageMediaDTO? = null
)
