// Stands for a gms result callback stub (a Binder completing a task source; not served).
package binder

import android.os.Binder
import completion.CompletionSource

class ResultBinder(val source: CompletionSource, val kind: Int) : Binder()
