/*
 * Gives every Context access to one named preferences DataStore.
 */
package app.preferences

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.userDataStore by preferencesDataStore(name = "kiabi_android_userpref")
