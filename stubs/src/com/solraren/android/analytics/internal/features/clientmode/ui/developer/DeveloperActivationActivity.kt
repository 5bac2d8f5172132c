// Stand-in for the session-replay SDK's developer-mode activation screen (not in the tree, not served): a(code) is the
// code typed in; the stand-in keeps it and activates nothing.
package com.solraren.android.analytics.internal.features.clientmode.ui.developer

import android.app.Activity

open class DeveloperActivationActivity : Activity() {
    val submittedCodes = ArrayList<String>()

    fun a(code: String) {
        submittedCodes.add(code)
    }
}
