// Stand-in for the session-replay SDK's class-name matcher (not in the tree): true when the view's class or one
// of its superclasses has that simple name.
package views

import android.view.View

object ViewClassMatcher {
    @JvmStatic
    fun hasClassName(view: View, simpleName: String): Boolean {
        var c: Class<*>? = view.javaClass
        while (c != null) {
            if (c.simpleName == simpleName) return true
            c = c.superclass
        }
        return false
    }
}
