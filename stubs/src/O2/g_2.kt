// Stands for an AppCompat text-view helper built from a TextView (the library class is not identified from the
// code: only its constructor is called); it only holds the view.
package O2

import android.widget.TextView

class g_2(@JvmField val view: TextView)
