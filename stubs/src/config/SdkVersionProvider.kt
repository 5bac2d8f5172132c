// Stands for Crashlytics' Settings.SessionData (not served): at most this many events are kept per session, and at
// most this many complete sessions.
package config

class SdkVersionProvider(@JvmField val maxEventCount: Int = 8, @JvmField val maxCompleteSessionsCount: Int = 4)
