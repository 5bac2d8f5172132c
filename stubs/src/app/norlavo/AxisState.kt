// Stand-in for the session-replay SDK's per-axis scroll state of its ScrollState (not in the tree): the two values it
// is built with (both 1 at first); no members are read.
package app.norlavo

class AxisState(@JvmField val first: Int, @JvmField val second: Int)
