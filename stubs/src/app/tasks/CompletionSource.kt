// Stands for com.google.android.gms.tasks.TaskCompletionSource (through tasks.TaskSource, the form the Firebase
// copies' listeners take).
package app.tasks

typealias CompletionSource<T> = tasks.TaskSource<T>

/** Task.addOnSuccessListener(executor, listener) under the name the copies call it by. */
fun <T> com.google.android.gms.tasks.Task<T>.addSuccessListener(
    executor: java.util.concurrent.Executor,
    listener: com.google.android.gms.tasks.OnSuccessListener<in T>,
): com.google.android.gms.tasks.Task<T> = addOnSuccessListener(executor, listener)

/** Task.addOnFailureListener(executor, listener) under the name the copies call it by. */
fun <T> com.google.android.gms.tasks.Task<T>.addFailureListener(
    executor: java.util.concurrent.Executor,
    listener: com.google.android.gms.tasks.OnFailureListener,
): com.google.android.gms.tasks.Task<T> = addOnFailureListener(executor, listener)
