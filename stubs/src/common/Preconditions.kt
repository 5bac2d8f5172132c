// Stands for com.google.android.gms.common.internal.Preconditions (served: play-services-basement): checkNotNull.
package common

object Preconditions {
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = com.google.android.gms.common.internal.Preconditions.checkNotNull(reference)
}
