// Stands for com.google.android.gms.tasks.Tasks: d(exception) = forException(exception).
package Z7

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object X2_2 {
    @JvmStatic
    fun d(exception: Exception): Task<Any?> = Tasks.forException(exception)
}
