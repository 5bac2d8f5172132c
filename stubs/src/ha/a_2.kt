// Stands for ML Kit's Cleaner (com.google.mlkit.common.sdkinternal.Cleaner): a = its reference queue, b = the live
// references.
package ha

import java.lang.ref.ReferenceQueue
import java.util.Collections

class a_2 {
    @JvmField
    val a = ReferenceQueue<Any>()

    @JvmField
    val b: MutableSet<Any> = Collections.synchronizedSet(HashSet())
}
