// Stands for com.google.android.gms.tasks.Task (j8.n) and its members under their R8 names:
// d(listener) = addOnSuccessListener, c(executor, listener) = addOnFailureListener.
package j8

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

typealias n = Task<Any?>

@Suppress("UNCHECKED_CAST")
fun Task<*>.d(listener: OnSuccessListener<Any?>): n = (this as n).addOnSuccessListener(listener)

@Suppress("UNCHECKED_CAST")
fun Task<*>.c(executor: Executor, listener: OnFailureListener): n = (this as n).addOnFailureListener(executor, listener)
