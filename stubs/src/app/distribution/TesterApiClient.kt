// Stand-in for Firebase App Distribution's tester API client (FirebaseAppDistributionTesterApiClient; App
// Distribution is not served): records each release lookup and finds no release (null); holds what it is built with.
package app.distribution

class TesterApiClient(
    val config: core.AppConfig? = null,
    val listener: results.ResultListener? = null,
    @JvmField val transport: HttpTransport? = null,
    val executor: java.util.concurrent.Executor? = null,
) {
    /** The lookups asked for, as "field=value". */
    val lookups = mutableListOf<String>()

    fun findByArtifact(projectId: String, token: String, field: String, value: String): Any? {
        lookups += "$field=$value"
        return null
    }
}
