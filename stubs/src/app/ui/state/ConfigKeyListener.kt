// Stand-in for the session-replay SDK's preferences listener (not in the tree): told of each key of its preferences
// store (prefs.ModulePreferences) that changed.
package app.ui.state

import settings.SampleKey

interface ConfigKeyListener {
    fun onConfigKeyChanged(key: SampleKey)
}
