// Stand-in for the session-replay SDK's per-view scroll tracker as the tracking manager resets it (not in the tree):
// reset() drops what it computed so far.
package app.norlavo

interface ScrollTracker {
    fun reset()
}
