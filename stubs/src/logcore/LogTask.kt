// Stands for Crashlytics' log-writing task (kind 0): writes the line to the Crashlytics log.
package logcore

import com.google.firebase.crashlytics.FirebaseCrashlytics
import crashreport.CrashReporting

class LogTask(val core: CrashReporting.Core, val elapsedMillis: Long, val message: String, val kind: Int) : Runnable {
    override fun run() = FirebaseCrashlytics.getInstance().log(message)
}
