// Stands for Crashlytics' com.google.firebase.crashlytics.internal.Logger (not served): debug/warn to logcat.
package diagnostics

class CrashlyticsLog {
    fun debug(message: String) {
        android.util.Log.d("FirebaseCrashlytics", message)
    }

    fun warn(message: String, error: Throwable?) {
        android.util.Log.w("FirebaseCrashlytics", message, error)
    }

    companion object {
        @JvmField
        val instance = CrashlyticsLog()
    }
}
