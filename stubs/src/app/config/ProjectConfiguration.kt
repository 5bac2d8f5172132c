// Stand-in for the session-replay SDK's (Solraren) project configuration model and its JSON holder,
// not served by any registry. Only what app.ui2.ImageComposables2.parseProjectConfig uses: the
// serializable configuration (no field is read by the app), the SDK's Json and its logger.
package app.config

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
class ProjectConfiguration

object ConfigSerialization {
    val json: Json = Json { ignoreUnknownKeys = true; isLenient = true }

    /** Records what the SDK would log; never throws. */
    val logger = Logger()

    class Logger {
        val errors = mutableListOf<String>()
        fun error(throwable: Throwable?, message: String) {
            errors += message + (throwable?.let { ": $it" } ?: "")
        }
    }
}
