// Stands for kotlin.coroutines.intrinsics.CoroutineSingletons (internal to Kotlin code): COROUTINE_SUSPENDED, the
// marker a suspending call returns. Java files name the real enum in place.
package Me

object a_2 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
