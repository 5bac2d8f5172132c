// Stands for Crashlytics' deferred-component executor (not served): runs each task at once on the caller's thread.
package deferral

import java.util.concurrent.Executor

open class DeferredExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
