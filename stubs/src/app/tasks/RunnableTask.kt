// Stand-in for gms measurement's merged work runnable (kind picks the work, target = its owner; not served): the work
// of each kind is the measurement service's own, absent here, so running it only marks it run.
package app.tasks

class RunnableTask(@JvmField val kind: Int) : Runnable {
    @JvmField
    var target: Any? = null

    @Volatile
    @JvmField
    var ran = false

    override fun run() {
        ran = true
    }
}
