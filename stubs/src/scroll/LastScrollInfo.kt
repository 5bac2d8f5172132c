// Stand-in for the session-replay SDK's last-scroll record (core absent): where it was (x, y) and a weak reference
// to the window token it happened in.
package scroll

class LastScrollInfo(@JvmField val x: Int, @JvmField val y: Int, @JvmField val reference: Any?)
