// Stand-in for Firebase App Distribution's feedback screen (not served): an activity the screenshot step fills. Its
// views are looked up as the SDK's own layout has them (findViewById answers a view, not null, as the SDK assumes).
package com.google.firebase.appdistribution.impl

import android.app.Activity
import android.view.View

open class FeedbackActivity : Activity() {
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!
}
