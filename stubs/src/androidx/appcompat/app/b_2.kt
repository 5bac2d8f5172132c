// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl under its short name (package-private in the served
// appcompat, so no alias can name it): the delegate whose context (k) registers the night mode manager's receiver.
package androidx.appcompat.app

import android.content.Context

class b_2(@JvmField val k: Context)
