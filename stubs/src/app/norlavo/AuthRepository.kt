// Stand-ins for the session-replay SDK's view path pieces (not in the tree): AuthRepository = a described target's
// analytics path and container id (the renamer's name); ViewSelectorFormatter = the child filter of the selector
// provider that writes view paths (it skips no child).
package app.norlavo

import android.view.View
import android.view.ViewGroup

interface AuthRepository {
    fun getAnalyticsPath(): String

    fun getContainerId(): String
}

class ViewSelectorFormatter : ViewChildFilter {
    override fun accept(view: View, parent: ViewGroup): Boolean = false
}
