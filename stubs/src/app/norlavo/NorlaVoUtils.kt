// Stand-in for the session-replay SDK's view helpers (not in the tree): getResourceName = the entry
// name of the view's id, or the fallback when the view has none.
package app.norlavo

import android.content.res.Resources
import android.view.View

object NorlaVoUtils {
    @JvmStatic
    fun getResourceName(view: View, fallback: String): String {
        if (view.id == View.NO_ID) return fallback
        return try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Resources.NotFoundException) {
            fallback
        }
    }
}
