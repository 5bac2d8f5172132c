// Stands for com.google.android.gms.common.api.internal.RemoteCall (accept(client, TaskCompletionSource)); gms not served.
package api

interface RemoteCall {
    fun sendCallback(client: Any?, completionSource: Any?)
}
