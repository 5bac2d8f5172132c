// Stands for an R8-merged Runnable (kind picks the role); kind 21 is ML Kit's cleaner loop: it waits on the queue and
// cleans each reference that comes back, until no reference is left.
package L

import java.lang.ref.ReferenceQueue

class h_2(val kind: Int, private val queue: Any?, private val refs: Any?) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        val q = queue as? ReferenceQueue<Any> ?: return
        val live = refs as? MutableSet<*> ?: return
        while (live.isNotEmpty()) {
            try {
                (q.remove() as? ha.j)?.clean()
            } catch (e: InterruptedException) {
                return
            }
        }
    }
}
