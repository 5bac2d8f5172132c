/*
 * SharedPreferences wrapper whose clearAll removes every stored key in a single edit.
 */
package app.norlavo;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;

import storage.SharedPreferencesHolder;

public final class PreferencesStore extends SharedPreferencesHolder {
    public final void clearAll() {
        // The preferences field inherited from the holder must be a SharedPreferences, or this
        // cast throws.
        SharedPreferences sharedPreferences = (SharedPreferences) this.preferences;
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        Iterator it = sharedPreferences.getAll().entrySet().iterator();
        while (it.hasNext()) {
            editorEdit.remove((String) ((Map.Entry) it.next()).getKey());
        }
        // apply updates memory at once and writes to disk in the background; on an empty store it
        // applies an edit with no changes.
        editorEdit.apply();
    }

    public PreferencesStore(Context context, String str) {
        super(context, str);
    }
}
