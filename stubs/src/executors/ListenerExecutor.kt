// Stands for the direct executor of Crashlytics' task helpers as R8 merged it (kind 1): runs each task at once on the
// calling thread.
package executors

import java.util.concurrent.Executor

class ListenerExecutor(@JvmField val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}
