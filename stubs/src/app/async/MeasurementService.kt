// Stand-ins for gms measurement's service internals (play-services-measurement's obfuscated internals; the tree's
// app.async runnables are R8-merged copies of their callbacks, and nothing in the app starts them):
// AnalyticsContext = the service context (its worker thread and activity tracker; requireInitialized throws on a
// component not created yet); FeatureFlags = the base of its components (isDeferred, checkReady, worker);
// Component = a scheduled-work owner; ActivityTracker keeps the last idle and delay handled; RecommendationItem =
// a delayed item (its host context and pending task); WorkerThread runs posted work on one background thread.
package app.async

import java.util.concurrent.Executors

class AnalyticsContext {
    @JvmField
    var tracker: ActivityTracker? = null

    @JvmField
    val worker = WorkerThread()

    companion object {
        @JvmStatic
        fun requireInitialized(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }
    }
}

abstract class FeatureFlags(@JvmField val context: AnalyticsContext) {
    abstract fun isDeferred(): Boolean

    fun checkReady() {
        AnalyticsContext.requireInitialized(context)
    }

    fun worker(): WorkerThread = context.worker
}

open class Component

class ActivityTracker : Component() {
    @JvmField
    var lastIdleMillis = 0L

    @JvmField
    var lastDelayMillis = 0L

    fun handleIdle(delayMillis: Long) {
        lastIdleMillis = delayMillis
    }

    fun handleDelay(delayMillis: Long) {
        lastDelayMillis = delayMillis
    }
}

class RecommendationItem(@JvmField val host: Any?) : Component() {
    @JvmField
    var pendingTask: Runnable? = null
}

class WorkerThread {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "measurement-worker").apply { isDaemon = true } }

    fun post(task: Runnable) = executor.execute(task)
}
