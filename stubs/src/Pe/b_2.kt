// Stands for kotlin.internal.PlatformImplementations (internal to the Kotlin stdlib), the base of the
// JDK7 implementation in Qe.b_2: a(cause, exception) = addSuppressed. The Int is R8's merge selector.
package Pe

abstract class b_2(@Suppress("UNUSED_PARAMETER") selector: Int) {
    open fun a(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
