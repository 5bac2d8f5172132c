// Stands for com.google.android.gms.tasks.TaskCompletionSource as the merged holders name it (same stand-in as
// completion.CompletionSource).
package completion

typealias TaskSource = CompletionSource
