package device

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * One background thread that runs the tasks handed to it one at a time, in the order they came.
 * The thread is started by the first task.
 */
class HeapTaskRunner : Executor {
    /** The name of the runner's thread. */
    var threadName: String = "heap-task-runner"

    private val executor: ExecutorService by lazy {
        Executors.newSingleThreadExecutor { runnable -> Thread(runnable, threadName).apply { isDaemon = true } }
    }

    override fun execute(command: Runnable) {
        executor.execute(command)
    }

    fun execute(task: () -> Unit) {
        executor.execute(task)
    }

    fun submit(task: () -> Unit): Future<*> = executor.submit(task)
}
