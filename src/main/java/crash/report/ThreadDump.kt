/*
 * A snapshot of one thread: its name, its state, its stack text and whether it is the crashed
 * thread. It is compared and hashed by all four fields, so the thread lists in CrashLog and
 * RumErrorReport compare by content.
 */
package crash.report

class ThreadDump(val name: String, val state: String, val stack: String, val crashed: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThreadDump) return false
        if (name != other.name) return false
        if (state != other.state) return false
        if (stack != other.stack) return false
        return crashed == other.crashed
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + stack.hashCode()
        result = 31 * result + crashed.hashCode()
        return result
    }

    override fun toString(): String =
        "ThreadDump(name=$name, state=$state, stack=$stack, crashed=$crashed)"
}
