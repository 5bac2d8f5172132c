// Stands for FirebaseCrashlytics' log path as the app's logger inlines it (getReporter = getInstance, its core's start
// time and common worker); the stand-in FirebaseCrashlytics keeps the lines.
package crashreport

object CrashReporting {
    /** The common worker: runs each task at once. */
    class Worker {
        fun submit(task: Runnable) = task.run()
    }

    class Workers {
        val common = Worker()
    }

    class Core {
        val startTimeMillis: Long = System.currentTimeMillis()
        val workers = Workers()
    }

    class Reporter {
        val core = Core()
    }

    private val reporter = Reporter()

    @JvmStatic
    fun getReporter(): Reporter = reporter
}
