package app.models

import kotlinx.serialization.Serializable

/**
 * Both lists are required but may be empty when decoded.
 */
@Serializable
data class ConsentCommandersActModel(
    val vendors: List<String>,
    val categories: List<String>
)
