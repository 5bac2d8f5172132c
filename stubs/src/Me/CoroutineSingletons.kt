// Stands for kotlin.coroutines.intrinsics.CoroutineSingletons (readable name of Me.a_2).
package Me

typealias CoroutineSingletons = a_2
