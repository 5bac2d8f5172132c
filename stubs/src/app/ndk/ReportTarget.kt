// Stands for the Datadog NDK crash handler's report target (dd-sdk-android-ndk is not served): RUM, then logs.
package app.ndk

enum class ReportTarget { RUM, LOGS }
