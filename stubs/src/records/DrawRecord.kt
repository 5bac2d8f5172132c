// Stand-in for the session-replay SDK core (not served), used by its Compose module (com/solraren/android/ComposeModule.kt,
// app/ui2/NodeConverter.kt): a scrollable Compose node found at a position (see recorders).
package records

import model.ViewNode

abstract class DrawRecord : ViewNode()
