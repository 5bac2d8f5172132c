// Stands for Firebase Remote Config's fetched container (not served): its values and personalization metadata.
package app.remoteconfig

import org.json.JSONObject

class FetchedConfig(
    @JvmField val configValues: JSONObject = JSONObject(),
    @JvmField val personalizationMetadata: JSONObject = JSONObject(),
)
