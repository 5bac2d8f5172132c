package app.models

import kotlinx.serialization.Serializable

/**
 * The var fields can be reassigned after decoding, changing equals and hashCode.
 */
@Serializable
data class DatadogConfigEmbeddedModel(
    var apiKey: String,
    var appId: String,
    var service: String,

    val env: String,
    val allowedHosts: List<String>,

    var dataDogRUMSampleRate: Long,
    val site: String
)
