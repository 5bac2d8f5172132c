// Stand-in for Firebase App Distribution's tester API client (FirebaseAppDistributionTesterApiClient; App
// Distribution is not served): records each release lookup and finds no release (null).
package app.distribution

class TesterApiClient {
    /** The lookups asked for, as "field=value". */
    val lookups = mutableListOf<String>()

    fun findByArtifact(projectId: String, token: String, field: String, value: String): Any? {
        lookups += "$field=$value"
        return null
    }
}
