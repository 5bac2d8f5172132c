// Stands for com.google.android.gms.common.internal.Preconditions under the merged short name z7.E (only the
// member the callers use): i(value) = checkNotEmpty for a String, checkNotNull otherwise; m(a, b) = gms Objects.equal;
// n(status) = ApiExceptionUtil.fromStatus.
package z7

import com.google.android.gms.common.internal.Preconditions

object E {
    fun i(value: String?): String = Preconditions.checkNotEmpty(value)

    fun <T : Any> i(value: T?): T = Preconditions.checkNotNull(value)

    @JvmStatic
    fun m(a: Any?, b: Any?): Boolean = com.google.android.gms.common.internal.Objects.equal(a, b)

    @JvmStatic
    fun n(status: com.google.android.gms.common.api.Status): com.google.android.gms.common.api.ApiException =
        com.google.android.gms.common.internal.ApiExceptionUtil.fromStatus(status)
}
