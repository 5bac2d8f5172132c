/*
 * Holds screenshot exclusion state: a preference store, a per-view Boolean cache whose weak keys
 * let views be garbage-collected, and a list of class matchers.
 */
package app.norlavo

import android.view.View
import prefs.ModulePreferences as PreferencesStore
import java.util.WeakHashMap

internal class ScreenshotExclusions(
    val preferencesStore: PreferencesStore
) {
    val viewCache: WeakHashMap<View, Boolean> = WeakHashMap()

    val ignoredClasses = arrayListOf(
        EditTextMatcher()
    )
}
