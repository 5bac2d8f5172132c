// Stand-in for the session-replay SDK's (Solraren) project configuration model and its JSON holder,
// not served by any registry. Only what app.ui2.ImageComposables2.parseProjectConfig uses: the
// serializable configuration (no field is read by the app), the SDK's Json and its logger.
package app.config

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
class ProjectConfiguration {
    // What the error-analysis add-on copies (SessionConfigParser.createRemoteConfig): not in the JSON read here.
    @kotlinx.serialization.Transient val b: Any? = null
    @kotlinx.serialization.Transient val l: Int? = null
    @kotlinx.serialization.Transient val m: Any? = null
    @kotlinx.serialization.Transient val n: SensitiveViews? = null
    @kotlinx.serialization.Transient val o: UrlGroups? = null

    class SensitiveViews(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val f: Any?)
    class UrlGroups(val a: Any?, val b: List<UrlGroup>)
    class UrlGroup(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val f: Any?, val g: List<Element>, val h: List<Label>)
    class Element(val a: String?, val b: String?, val c: String?, val d: String?)
    class Label(val a: String?, val b: String?, val c: String?)
}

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
