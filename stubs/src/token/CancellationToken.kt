// Stands for com.google.android.gms.tasks.CancellationToken (play-services-tasks).
package token

typealias CancellationToken = com.google.android.gms.tasks.CancellationToken
