/*
 * Base for named jobs; owner starts null, and lastRunTime starts at -1.
 */
package app.scheduling

abstract class ScheduledJob(val name: String, val enabled: Boolean) {

    var owner: JobOwner? = null

    var lastRunTime: Long = -1

    abstract fun computeDelay(): Long

    final override fun toString(): String {
        return name
    }
}
