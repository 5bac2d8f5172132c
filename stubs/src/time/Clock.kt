// Stand-in for the session-replay SDK's user-identity holder as GdprController holds it (not in the
// tree): its logger, the preferences store it resets, and the SDK's user id (made once, then kept in
// the SDK's "cs_app" preferences).
package time

import android.content.Context
import java.util.UUID

class Clock(
    context: Context,
    @JvmField val logger: Any?,
    @JvmField val store: Any?,
) {
    private val prefs = context.getSharedPreferences("cs_app", Context.MODE_PRIVATE)

    fun getUserId(): String? {
        prefs.getString("user_id", null)?.let { return it }
        val id = UUID.randomUUID().toString()
        prefs.edit().putString("user_id", id).apply()
        return id
    }
}
