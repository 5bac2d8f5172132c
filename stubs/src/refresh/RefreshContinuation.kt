// Stands for com.google.android.gms.tasks.CancellationTokenSource as R8 merged it (kind 21): request = its token.
package refresh

import app.ui2.ApiRequest

class RefreshContinuation(@JvmField val kind: Int) {
    @JvmField val request = ApiRequest()

    fun cancel() = request.cancel()
}
