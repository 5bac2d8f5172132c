// Stand-in for the session-replay SDK's component graph (not in the tree): dataCollection.refresh() applies the user's
// stored data collection choice (the "cs_app" preference optout_data_collection) to the SDK core (core.CsApplication).
package core

import android.app.Application
import android.content.Context
import events.EventType
import util.KeyUtils

class AppComponents private constructor(private val application: Application) {
    val dataCollection = DataCollection()

    inner class DataCollection {
        fun refresh() {
            val optedOut = application.getSharedPreferences("cs_app", Context.MODE_PRIVATE)
                .getBoolean(KeyUtils.namespaced("optout_data_collection"), false)
            CsApplication.from(application).events.dispatch(if (optedOut) EventType.OPT_OUT else EventType.OPT_IN, !optedOut)
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(application: Application): AppComponents = AppComponents(application)
    }
}
