// Stands for com.google.android.gms.common.internal.Preconditions.checkNotNull (notNull).
package gmscommon

object Checks {
    @JvmStatic
    fun <T> notNull(value: T?): T = com.google.android.gms.common.internal.Preconditions.checkNotNull(value)
}
