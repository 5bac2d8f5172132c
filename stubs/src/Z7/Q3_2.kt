// Stands for androidx.room.CoroutinesRoom: a(db, tableNames, callable) = createFlow(db, inTransaction = false,
// tableNames, callable), a flow that re-runs the query each time one of the tables changes; c(db, callable, cont) =
// execute(db, inTransaction = true, callable) called with an explicit continuation.
package Z7

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object Q3_2 {
    @JvmStatic
    fun <R> a(db: RoomDatabase, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, false, tableNames, callable)

    @JvmStatic
    fun <R> c(db: RoomDatabase, callable: Callable<R>, continuation: Continuation<R>): Any? =
        suspend { CoroutinesRoom.execute(db, true, callable) }.startCoroutineUninterceptedOrReturn(continuation)
}
