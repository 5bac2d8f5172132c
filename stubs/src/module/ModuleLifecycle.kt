// Stand-in for the session-replay SDK core (not served), used by its Compose module (com/solraren/android/ComposeModule.kt,
// app/ui2/NodeConverter.kt): a module the SDK starts and stops with the app.
package module

import android.content.Context

interface ModuleLifecycle {
    fun onStart(context: Context)
    fun onStop(context: Context)
}
