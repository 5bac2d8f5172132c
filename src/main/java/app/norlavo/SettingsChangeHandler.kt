/*
 * Writes a changed settings value into the preference store, choosing the key by the kind fixed at
 * construction. Kinds 0 and 1, and any kind outside 0 to 5, store integers. Kinds 2 to 5 store
 * booleans. The value is cast without a check, so a value of the wrong type throws. When kind 5 is
 * switched off, it also clears the session recorder's tree state and deletes its log file.
 */
package app.norlavo

import prefs.ModulePreferences as PreferencesStore
import settings.SampleKey
import app.io.FileUtils

internal class SettingsChangeHandler(
    private val kind: Int,
    private val owner: SettingsFragment,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // Casting to Number accepts any numeric type, and toInt truncates; for example, 12.7f
            // stores 12.
            0 -> owner.settingsViewModel.preferencesStore.putInt(SampleKey.DEVELOPER_SESSION_REPLAY_FPS_VALUE, (value as Number).toInt())
            1 -> owner.settingsViewModel.preferencesStore.putInt(SampleKey.DEVELOPER_SESSION_REPLAY_IMAGE_QUALITY_VALUE, (value as Number).toInt())
            2 -> owner.settingsViewModel.preferencesStore.putBoolean(SampleKey.DEVELOPER_SESSION_REPLAY_FORCE_ANIMATION_DETECTION, value as Boolean)
            3 -> owner.settingsViewModel.preferencesStore.putBoolean(SampleKey.SESSION_REPLAY_DEFAULT_MASKING, value as Boolean)
            4 -> owner.settingsViewModel.preferencesStore.putBoolean(SampleKey.SESSION_REPLAY_FORCE_START, value as Boolean)
            5 -> {
                val enabled = value as Boolean
                owner.settingsViewModel.preferencesStore.putBoolean(SampleKey.DEVELOPER_SESSION_REPLAY_LOG_VIEWLIGHT_TREE, enabled)
                if (!enabled) {
                    // Reset the tree logger and delete its log file
                    val treeLogger = owner.settingsViewModel.sessionRecorderState
                    // Both trees and the count are cleared before the file step, so the in-memory
                    // state resets even when no log file exists.
                    treeLogger.currentTree = null
                    treeLogger.previousTree = null
                    treeLogger.treeCount = 0
                    val logFile = treeLogger.logFile
                    // The existence check skips deletion when the file is absent.
                    if (logFile.exists()) {
                        FileUtils.deleteRecursively(logFile)
                    }
                }
            }
            else -> owner.settingsViewModel.preferencesStore.putInt(SampleKey.DEVELOPER_SESSION_REPLAY_MAXIMUM_USAGE_ON_UI_THREAD_IN_MILLI_SEC, (value as Number).toInt())
        }
    }
}
