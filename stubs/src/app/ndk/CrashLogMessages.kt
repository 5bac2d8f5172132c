// Stands for the messages of the Datadog NDK crash handler (dd-sdk-android-ndk is not served).
package app.ndk

object CrashLogMessages {
    @JvmField val viewInfoFailed: () -> String = { "Error while trying to read the last RUM view event ids." }
    @JvmField val logsFeatureMissing: () -> String = { "Logs feature is not registered, won't report NDK crash info as log." }
    @JvmField val rumFeatureMissing: () -> String = { "RUM feature is not registered, won't report NDK crash info as RUM error." }
}
