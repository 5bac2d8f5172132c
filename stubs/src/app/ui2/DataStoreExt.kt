// Stands for androidx.datastore.preferences.core.PreferencesKt: edit(dataStore, transform) = DataStore.edit.
package app.ui2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

object DataStoreExt {
    suspend fun edit(dataStore: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        dataStore.edit(transform)
}
