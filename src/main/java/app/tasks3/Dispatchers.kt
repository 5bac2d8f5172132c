/*
 * Builds three SerialExecutor dispatchers from two executor services and offers a static
 * background-thread assertion through a shared ThreadChecker.
 */
package app.tasks3

import app.ui.screens.ActivityTasks
import java.util.concurrent.ExecutorService
import webview.DelegatingFunctionRef

class Dispatchers(backgroundExecutorService: ExecutorService, blockingExecutorService: ExecutorService) {
    val backgroundDispatcher: SerialExecutor
    val defaultDispatcher: SerialExecutor
    val blockingDispatcher: SerialExecutor

    init {
        backgroundDispatcher = SerialExecutor(backgroundExecutorService)
        // Shares backgroundExecutorService with backgroundDispatcher, so both serial queues run on
        // the same pool.
        defaultDispatcher = SerialExecutor(backgroundExecutorService)

        // Runs during construction, before blockingDispatcher is assigned.
        ActivityTasks.prepare(null)
        blockingDispatcher = SerialExecutor(blockingExecutorService)
    }

    companion object {
        val checker = ThreadChecker()

        @JvmStatic
        fun assertBackgroundThread() {
            checker.checkThread(DelegatingFunctionRef(7), ThreadCheckMessage.backgroundMessage)
        }
    }
}
