// Stands for com.google.android.gms.tasks.Tasks (served: play-services-tasks) under the names the merged code calls:
// forResult / completed / completedTask / prepare = Tasks.forResult, failed = Tasks.forException.
package app.ui.screens

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object ActivityTasks {
    @JvmStatic
    fun <T> forResult(value: T): Task<T> = Tasks.forResult(value)

    @JvmStatic
    fun <T> completed(value: T): Task<T> = Tasks.forResult(value)

    @JvmStatic
    fun <T> completedTask(value: T): Task<T> = Tasks.forResult(value)

    @JvmStatic
    fun <T> prepare(value: T): Task<T> = Tasks.forResult(value)

    @JvmStatic
    fun <T> failed(error: Exception): Task<T> = Tasks.forException(error)
}
