// app.tasks.CancellableTask = kotlinx.coroutines.Job (cancel(cause) = Job.cancel(CancellationException?)).
package app.tasks

typealias CancellableTask = kotlinx.coroutines.Job
