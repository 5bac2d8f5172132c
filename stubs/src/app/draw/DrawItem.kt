// Stand-in for the session-replay SDK's RAM metric source (not in the tree; kind = the metric's
// reading type): the used memory of the process, in bytes.
package app.draw

class DrawItem(@JvmField val kind: Int) {
    fun read(): Long = Runtime.getRuntime().let { it.totalMemory() - it.freeMemory() }
}
