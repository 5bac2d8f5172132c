// Stand-in for the session-replay SDK's overlay callback that its OverlayViewModel hands itself to (kind, owner; R8
// merged, not in the tree): only built, no members are called (unrelated to app.overlay.OverlayCallback).
package callbacks

class OverlayCallback(@JvmField val kind: Int, @JvmField val owner: Any?)
