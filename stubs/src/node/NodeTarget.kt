// Stand-in for the session-replay SDK core (not served), used by its Compose module (com/solraren/android/ComposeModule.kt,
// app/ui2/NodeConverter.kt): the same target node as targets.NodeTarget.
package node

typealias NodeTarget = targets.NodeTarget
