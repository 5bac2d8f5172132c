/*
 * Wraps a Compose node as the target payload of a gesture.
 */
package app.norlavo

import app.compose.nodes.ComposeNodeInfo

data class ComposeGestureTargetPayload(val node: ComposeNodeInfo) : GestureTargetPayload {
}
