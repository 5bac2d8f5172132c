// Stand-in for a merged session-replay SDK class (not in the tree): the base of the snapshot kinds
// (ComposeScrollable, RecyclerSnapshot ...) and, in its companion, the SDK's view helpers:
// getResourceName = the entry name of the view's id, or the fallback when the view has none.
package app.norlavo

import android.content.res.Resources
import android.view.View

abstract class NorlaVoUtils {
    companion object {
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
}
