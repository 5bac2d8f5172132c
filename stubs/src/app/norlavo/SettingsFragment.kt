// Stand-ins for the session-replay SDK's in-app developer settings screen (not in the tree): the fragment's view
// model (the SDK's preferences store and the view tree logger's state); TreeLogger = the logged view trees (current,
// previous, how many) and the file they are written to. ReplayLogger = the SDK's session-replay debug log.
package app.norlavo

import java.io.File
import logging.Logger2
import prefs.ModulePreferences

class SettingsFragment(val settingsViewModel: SettingsViewModel)

class SettingsViewModel(val preferencesStore: ModulePreferences, val sessionRecorderState: TreeLogger)

class TreeLogger(val logFile: File) {
    var currentTree: Any? = null
    var previousTree: Any? = null
    var treeCount = 0
}

object ReplayLogger {
    private val logger = Logger2("SessionReplay")

    fun debug(message: String) = logger.debug(message)
}
