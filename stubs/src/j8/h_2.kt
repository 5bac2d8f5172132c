// Stands for com.google.android.gms.tasks.TaskExecutors: a = MAIN_THREAD.
package j8

import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor

object h_2 {
    @JvmField
    val a: Executor = TaskExecutors.MAIN_THREAD
}
