// Stands for com.google.android.gms.tasks.SuccessContinuation (served: play-services-tasks) with then = toTask.
package registry

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task

interface Registrable : SuccessContinuation<Any?, Any?> {
    fun toTask(input: Any?): Task<*>

    @Suppress("UNCHECKED_CAST")
    override fun then(input: Any?): Task<Any?> = toTask(input) as Task<Any?>
}
