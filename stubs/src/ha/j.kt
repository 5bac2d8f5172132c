// Stands for ML Kit's Cleaner reference (a PhantomReference that runs its cleanup once).
package ha

import java.lang.ref.PhantomReference
import java.lang.ref.ReferenceQueue

class j(referent: Any, queue: ReferenceQueue<Any>, private val refs: MutableSet<Any>, private val cleanup: Runnable) :
    PhantomReference<Any>(referent, queue) {
    fun clean() {
        if (refs.remove(this)) {
            clear()
            cleanup.run()
        }
    }
}
