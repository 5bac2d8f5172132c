package app.norlavo

import tracking.ScreenViewTracker
import prefs.ModulePreferences as PreferencesStore
import settings.SampleKey
import java.util.LinkedHashMap

class ScreenViewGate(val screenViewTracker: ScreenViewTracker) {
    val screenNumbers = LinkedHashMap<Int, Int>()

    /**
     * Checks whether the given view id has been counted at least 20 times on the current screen.
     * Only the ids listed in [SCREEN_VIEW_IDS] are considered, and the counts are cleared
     * whenever the stored screen number changes.
     *
     * @param viewId of the screen to be checked.
     * @return `true` if the view id reached the count, `false` otherwise.
     */
    fun shouldTrackScreen(viewId: Int): Boolean {
        // Ids outside the list are never tracked, whatever their count.
        if (!SCREEN_VIEW_IDS.contains(viewId)) {
            return false
        }
        val preferencesStore = screenViewTracker.preferencesStore as PreferencesStore
        val currentSessionNumber = preferencesStore.getInt(SampleKey.SCREEN_NUMBER, 0)
        // Counts belong to one screen number and are cleared when the stored number, 0 if unset,
        // changes.
        if (currentSessionNumber != screenViewTracker.lastRegisteredSession) {
            screenNumbers.clear()
            screenViewTracker.lastRegisteredSession = preferencesStore.getInt(SampleKey.SCREEN_NUMBER, 0)
        }

        // An id with no entry counts as zero.
        val count = screenNumbers[viewId] ?: 0

        return count >= 20
    }

    companion object {
        @JvmField
        val SCREEN_VIEW_IDS = listOf(25, 26, 21, 20, 19, 13)
    }
}
