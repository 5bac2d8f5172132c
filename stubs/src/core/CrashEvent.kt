// Stand-in for the session-replay SDK's crash event (core absent): when, the crash id, its time and platform.
package core

data class CrashEvent(val timestamp: Long, val crashId: String, val crashTime: Long, val platform: String)
