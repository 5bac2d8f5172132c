/*
 * Serializable pair of a url and a word, both required strings.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class HomePageCallToActionDTO(
    val url: String,
    val word: String
)
