// Stand-in for the session-replay SDK core (not served), used by its Compose module (com/solraren/android/ComposeModule.kt,
// app/ui2/NodeConverter.kt): orders nodes by name.
package deobfuscation

import tracking.NodeInfo

class NodeComparator : Comparator<NodeInfo> {
    override fun compare(a: NodeInfo, b: NodeInfo): Int = compareValues(a.nodeName, b.nodeName)
}
