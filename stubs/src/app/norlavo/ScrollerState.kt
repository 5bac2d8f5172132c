// Stand-in for the session-replay SDK's scroll container kind base class (not in the tree): what the
// capture found to scroll (long vertical list, no decor view ...).
package app.norlavo

abstract class ScrollerState
