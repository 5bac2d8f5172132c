/*
 * Wraps Room calls for coroutines. It offers a Flow that reruns a query when the named tables
 * change, a suspending query on the database's query executor, and a transactional call on its
 * transaction executor. When the caller already holds a write transaction, both suspending calls
 * run the callable directly on the current thread. Otherwise each takes its dispatcher from the
 * per-database cache in RoomDispatchers, so repeated calls reuse one dispatcher. A
 * FlutterBuildTime parser sits beside them.
 */
package app.ui.screens

import U9.s_2
import U9.t_2
import U9.g
import U9.r
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.datadog.android.rum.model.ViewEvent.FlutterBuildTime
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase_Impl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

object RoomSupport {

  /**
   * Passing false asks Room not to wrap each rerun of the callable in a transaction.
   */
  fun <T> createFlow(db: RoomDatabase, tableNames: Array<String>, callable: Callable<T>): Flow<T> =
        CoroutinesRoom.createFlow(db, false, tableNames, callable)

  suspend fun <R> executeSuspending(
    db: AppDatabase_Impl,
    cancellationSignal: CancellationSignal?,
    callable: Callable<R?>
  ): R? {
    // Already inside a transaction: run directly on the current thread.
    if (db.isOpen && db.openHelper.writableDatabase.inTransaction()) {
      return callable.call()
    }
    // Room 2.8 keeps its transaction element internal: the query dispatcher serves both cases.
    val dispatcher = RoomDispatchers.getQueryDispatcher(db)
    // The launched job resumes the caller with the callable's result or with the error it threw.
    // If the caller is cancelled, the signal is cancelled when one was given, and the job is
    // cancelled too.
    return suspendCancellableCoroutine { continuation ->
      val coroutine = GlobalScope.launch(dispatcher) {
        try {
          continuation.resume(callable.call())
        } catch (e: Throwable) {
          continuation.resumeWithException(e)
        }
      }
      continuation.invokeOnCancellation {
        cancellationSignal?.cancel()
        coroutine.cancel()
      }
    }
  }

  suspend fun <R> executeInTransaction(
    db: RoomDatabase,
    callable: Callable<R>
  ): R? {
    if (db.isOpen && db.openHelper.writableDatabase.inTransaction()) {
      return callable.call()
    }
    // Reuses the transaction dispatcher cached on the database, creating it on first use.
    val dispatcher = RoomDispatchers.cached(db, "TransactionDispatcher") {
              db.transactionExecutor.asCoroutineDispatcher()
            }
    return withContext(dispatcher) { callable.call() }
  }

  /**
   * min, max and average are read without a safe call, while metric_max uses one and may end up
   * null. Only the three caught exception types are rethrown as t_2.
   */
  fun parseFlutterBuildTime(jsonObject: s_2): FlutterBuildTime {
    try {
      val min = jsonObject.r("min").g()
      val max = jsonObject.r("max").g()
      val average = jsonObject.r("average").g()
      val metricMax = jsonObject.r("metric_max")?.g()
      return FlutterBuildTime(min = min, max = max, average = average, metricMax = metricMax)
    } catch (e: IllegalStateException) {
      throw t_2("Unable to parse json into type FlutterBuildTime", e)
    } catch (e: NumberFormatException) {
      throw t_2("Unable to parse json into type FlutterBuildTime", e)
    } catch (e: NullPointerException) {
      throw t_2("Unable to parse json into type FlutterBuildTime", e)
    }
  }
}
