// Stands for the Datadog NDK crash log read from the native crash report (dd-sdk-android-ndk's NdkCrashLog, not
// served): the signal, its time, the time since the app started, the signal's name, message and stack trace.
package app.crash

data class CrashSignalLog(
    val signal: Int,
    val timestamp: Long,
    val timeSinceAppStartMs: Long?,
    val signalName: String,
    val message: String,
    val stacktrace: String,
)
