// Stands for com.google.android.gms.common.internal.Preconditions (served: play-services-basement): checkNotNull;
// R8 merged gms Objects into it: equal = Objects.equal.
package common

object Preconditions {
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = com.google.android.gms.common.internal.Preconditions.checkNotNull(reference)

    @JvmStatic
    fun equal(a: Any?, b: Any?): Boolean = com.google.android.gms.common.internal.Objects.equal(a, b)
}
