// Stands for kotlinx.coroutines.ExecutorCoroutineDispatcherImpl: ExecutorDispatcher(executor) = executor.asCoroutineDispatcher().
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

/**
 * An executor that wraps a dispatcher yields that dispatcher here, not a new one.
 */
fun ExecutorDispatcher(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
