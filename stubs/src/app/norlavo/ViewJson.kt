// The session-replay SDK's captured view node (viewtree.ViewNode) under the names app.norlavo's files give it.
// RootHolder: stand-in for the SDK part whose root the view-json callback compares a view's parent with (not in the
// tree; the content of that ViewSelectorProvider role).
package app.norlavo

import android.view.ViewParent

typealias ViewNode = viewtree.ViewNode

typealias ViewJson = viewtree.ViewNode

class RootHolder(@JvmField val root: ViewParent?)
