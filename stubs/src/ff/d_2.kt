// Stand-in for a Play services holder (ff.d_2, not served) that posts its runnables on a Handler, kept in c.
package ff

import android.os.Handler

class d_2(@JvmField val c: Handler)
