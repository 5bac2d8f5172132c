// Stands for Firebase's DirectExecutor: runs each task at once on the calling thread.
package app.executors

import java.util.concurrent.Executor

enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
