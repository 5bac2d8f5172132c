// Stand-in for Heap core's upload task (an R8-merged Runnable, kind 0 = the periodic upload of the coordinator
// in owner; Heap core is not served): it counts its runs and uploads nothing.
package app.tasks

class UploaderRunnable(val kind: Int, val owner: Any?) : Runnable {
    var runs = 0

    override fun run() {
        runs++
    }
}
