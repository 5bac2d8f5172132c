/*
 * Holds an error report's message, throwable and thread dumps, with equality and hashing over
 * those three fields. Unlike CrashLog it has no thread name, time or logger name.
 */
package crash.report


class RumErrorReport(
    val message: String,
    val throwable: Throwable,
    val threads: ArrayList<ThreadDump>
) : ReportEntry() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RumErrorReport) return false
        if (throwable != other.throwable) return false
        if (message != other.message) return false
        if (threads != other.threads) return false
        return true
    }

    override fun hashCode(): Int {
        // equals and hashCode use the same three fields, so any field added to one must be added
        // to the other.
        var result = throwable.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + threads.hashCode()
        return result
    }

    override fun toString(): String =
        "Rum(throwable=$throwable, message=$message, threads=$threads)"
}
