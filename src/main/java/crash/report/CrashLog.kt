/*
 * Holds one crash record (thread name, throwable, time, message and thread dumps), with value
 * equality over those five fields. hashCode also mixes in the fixed logger name "crash", which
 * toString prints too. Because that name is the same for every instance, equal records still get
 * equal hashes.
 */
package crash.report


class CrashLog(
    val threadName: String,
    val throwable: Throwable,
    val timestamp: Long,
    val message: String,
    val threads: ArrayList<ThreadDump>,
) : ReportEntry() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrashLog) return false
        if (threadName != other.threadName) return false
        // Throwable compares by identity unless a subclass overrides equals, so two records with
        // separate but alike throwables are unequal.
        if (throwable != other.throwable) return false
        if (timestamp != other.timestamp) return false
        if (message != other.message) return false
        // The ArrayList comparison goes element by element and in order, using ThreadDump.equals.
        if (threads != other.threads) return false
        return true
    }

    override fun hashCode(): Int {
        var result = threadName.hashCode()
        result = 31 * result + throwable.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + message.hashCode()
        // the logger name is always "crash"
        result = 31 * result + "crash".hashCode()
        result = 31 * result + threads.hashCode()
        return result
    }

    override fun toString(): String =
        "Logs(threadName=$threadName, throwable=$throwable, timestamp=$timestamp, message=$message, loggerName=crash, threads=$threads)"
}
