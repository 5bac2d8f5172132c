// Stand-in for the session-replay SDK core (not served), used by its Compose module (com/solraren/android/ComposeModule.kt,
// app/ui2/NodeConverter.kt): maps a hit to its semantics node (the hits are semantics nodes already).
package semantics

class HitNodeMapper : (Any?) -> Any? {
    override fun invoke(hit: Any?): Any? = hit

    companion object {
        @JvmField
        val INSTANCE = HitNodeMapper()
    }
}
