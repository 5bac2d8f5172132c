// Stand-in for the session-replay SDK's core as the error-analysis add-on reads it (not served): instance = the
// running core (none until set), its session state (session number) and user info (user id).
package analysis

class SdkCore(@JvmField val sessionState: SessionState?, @JvmField val userInfo: UserInfo?) {
    class SessionState(@JvmField val sessionNumber: Int)

    class UserInfo(private val userId: String) {
        fun userId(): String = userId
    }

    companion object {
        @JvmStatic var instance: SdkCore? = null
    }
}
