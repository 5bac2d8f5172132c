// Stands for com.google.android.gms.common.api.internal.RemoteCall (accept(client, TaskCompletionSource)); gms not served.
package session

interface ServiceCall {
    fun accept(client: Any?, completionSource: Any?)
}
