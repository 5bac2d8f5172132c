// Stands for the Datadog NDK crash log (dd-sdk-android-ndk is not served).
package app.ndk

class NdkCrashLog(
    @JvmField val signalName: String,
    @JvmField val timestamp: Long,
    @JvmField val timeSinceAppStartMs: Long?,
    @JvmField val stacktrace: String,
)
