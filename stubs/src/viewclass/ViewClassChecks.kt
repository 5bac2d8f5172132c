// Stand-in for the session-replay SDK's view class test (core absent): whether the view's class or a superclass has
// the given simple name.
package viewclass

import android.view.View

object ViewClassChecks {
    @JvmStatic
    fun hasClassName(view: View, name: String): Boolean {
        var cls: Class<*>? = view.javaClass
        while (cls != null) {
            if (cls.simpleName == name) return true
            cls = cls.superclass
        }
        return false
    }
}
