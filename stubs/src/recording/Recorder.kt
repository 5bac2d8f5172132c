// Stand-in for the session-replay SDK's finished recording that is uploaded page by page (not in the tree): its page
// count and event count; runPages runs the block for each page index in order.
package recording

class Recorder(@JvmField val pageCount: Int, @JvmField val eventCount: Int) {
    suspend fun runPages(block: suspend (Int) -> Unit) {
        for (index in 0 until pageCount) block(index)
    }
}
