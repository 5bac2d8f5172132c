// Stands for Firebase's CustomThreadFactory (concurrent): the priority and StrictMode policy its threads start with.
package app.concurrent

import android.os.StrictMode

class PriorityThreadFactory(@JvmField val priority: Int, @JvmField val threadPolicy: StrictMode.ThreadPolicy?)
