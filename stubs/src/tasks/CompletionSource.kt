// Stands for com.google.android.gms.tasks.TaskCompletionSource (served: play-services-tasks).
package tasks

typealias CompletionSource = com.google.android.gms.tasks.TaskCompletionSource<Any?>
