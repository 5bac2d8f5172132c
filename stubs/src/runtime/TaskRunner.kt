// Stand-in for the background executor that app.async.FeatureConfigProvider's camera constructor hands work to (its
// library is not in the tree): execute(runnable) runs it on a single background thread.
package runtime

import java.util.concurrent.Executors

object TaskRunner {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "TaskRunner").apply { isDaemon = true } }

    @JvmStatic
    fun execute(runnable: Runnable) = executor.execute(runnable)
}
