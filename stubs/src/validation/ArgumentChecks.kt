// Stands for gms Preconditions.checkNotEmpty / checkNotNull.
package validation

object ArgumentChecks {
    @JvmStatic
    fun checkNotEmpty(value: String?): String = com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value)

    @JvmStatic
    fun <T> checkNotNull(value: T?): T = com.google.android.gms.common.internal.Preconditions.checkNotNull(value)
}
