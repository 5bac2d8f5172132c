// Stand-in for the session-replay SDK's in-app features tutorial screen (not in the tree): the deep link activity opens
// it when the project's in-app activation key matches; the stand-in shows nothing and closes.
package com.solraren.android.analytics.internal.features.clientmode.ui.tutorial

import android.app.Activity
import android.os.Bundle

class ClientModeTutorialActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
