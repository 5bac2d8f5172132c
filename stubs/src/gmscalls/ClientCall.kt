// Stands for com.google.android.gms.common.api.internal.RemoteCall (accept(client, TaskCompletionSource)), the same
// stand-in as api.RemoteCall (gms internals not served).
package gmscalls

typealias ClientCall = api.RemoteCall
