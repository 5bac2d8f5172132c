// Stand-in for the Firebase pending-task registry (not served): its lock and the pending completion sources.
package scheduling

class TaskRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val pending: MutableSet<Any?> = HashSet()
}
