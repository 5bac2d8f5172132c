// Stands for com.google.android.gms.common.api.internal.RemoteCall<A, R>: x(client, completionSource) = accept.
package y7

import com.google.android.gms.common.api.internal.RemoteCall

interface l_2<A, R> : RemoteCall<A, R> {
    fun x(client: A, completionSource: R)

    override fun accept(client: A & Any, completionSource: R & Any) = x(client, completionSource)
}
