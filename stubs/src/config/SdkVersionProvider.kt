// Stands for Crashlytics' Settings.SessionData (not served): at most this many events are kept per session.
package config

class SdkVersionProvider(@JvmField val maxEventCount: Int = 8)
