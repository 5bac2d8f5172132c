// Stand-in for a class of the Batch SDK's in-app messaging internals (com.batch.android.b0.a_2, an R8 name) that
// the app's merged dialog click listener hands other dialogs' clicks to: C(owner, dialog, which) is that class's
// click handler. Batch is not served; the stand-in records the click and does nothing else.
package com.batch.android.b0

import android.content.DialogInterface
import com.batch.android.Batch

open class a_2 {
    companion object {
        @JvmStatic
        fun C(owner: a_2, dialog: DialogInterface, which: Int) {
            Batch.calls += "b0.a_2.C($which)"
        }
    }
}
