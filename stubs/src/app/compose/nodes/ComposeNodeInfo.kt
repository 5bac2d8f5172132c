// Stand-in for the session-replay SDK's captured Compose node (not in the tree); no members are called.
package app.compose.nodes

open class ComposeNodeInfo
