// Stands for androidx.transition's ViewGroupUtils API 29 helper: ViewGroup.suppressLayout, reached
// through a static call.
package app.transition

import android.view.ViewGroup

object ViewGroupApi29 {
    @JvmStatic
    fun suppressLayout(group: ViewGroup, suppress: Boolean) = group.suppressLayout(suppress)
}
