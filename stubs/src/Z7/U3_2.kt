// Stands for androidx.room.CoroutinesRoom (another R8 copy of its companion): b(db, callable, cont) =
// execute(db, inTransaction = true, callable) called with an explicit continuation.
package Z7

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object U3_2 {
    @JvmStatic
    fun <R> b(db: RoomDatabase, callable: Callable<R>, continuation: Continuation<R>): Any? =
        suspend { CoroutinesRoom.execute(db, true, callable) }.startCoroutineUninterceptedOrReturn(continuation)
}
