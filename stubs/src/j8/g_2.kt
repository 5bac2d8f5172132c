// Stands for com.google.android.gms.tasks.TaskCompletionSource; a = getTask().
package j8

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

typealias g_2<T> = TaskCompletionSource<T>

val <T> TaskCompletionSource<T>.a: Task<T> get() = task
