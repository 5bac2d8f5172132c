package app.overlay

import android.content.SharedPreferences
import app.norlavo.PreferencesStore
import prefs.PreferenceKey

/** Reads a flag of the overlay from the session-replay preferences, stored under the key's name. */
fun PreferencesStore.getBoolean(key: PreferenceKey, defaultValue: Boolean): Boolean =
    (preferences as SharedPreferences).getBoolean(key.name, defaultValue)

/** Writes a flag of the overlay to the session-replay preferences. */
fun PreferencesStore.putBoolean(key: PreferenceKey, value: Boolean) {
    (preferences as SharedPreferences).edit().putBoolean(key.name, value).apply()
}
