// Stand-in for gms measurement's handler (R8-merged with a kind; not served): an android.os.Handler on the looper.
package app.handler

import android.os.Handler
import android.os.Looper

class MainHandler(looper: Looper, @JvmField val kind: Int) : Handler(looper)
