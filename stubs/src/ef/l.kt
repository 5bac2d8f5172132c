// Stands for kotlinx.coroutines.DelayKt.delay, called as the package function ef.l (ef.A_2.l is the same).
package ef

suspend fun l(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
