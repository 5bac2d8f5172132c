// Stand-in for the session-replay SDK core (not served), used by its Compose module (com/solraren/android/ComposeModule.kt,
// app/ui2/NodeConverter.kt): ordered(hits) = the hits innermost first.
package nodes

object VersionInfo {
    @JvmStatic
    fun ordered(hits: List<Any?>): List<Any?> = hits.reversed()
}
