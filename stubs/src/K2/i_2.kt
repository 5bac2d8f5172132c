// Stands for androidx.datastore.preferences.core.PreferencesSerializer as R8 inlined it into the tree's DataStore
// write scope (app/storage/file/FileSinkWriter): b(data, sink) = writeTo.
package K2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import okio.BufferedSink

object i_2 {
    suspend fun b(data: Any?, sink: BufferedSink) = PreferencesSerializer.writeTo(data as Preferences, sink)
}
