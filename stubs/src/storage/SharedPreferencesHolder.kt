// Stand-in for the session-replay SDK's SharedPreferences wrapper base class (not in the tree):
// preferences = the named SharedPreferences.
package storage

import android.content.Context

open class SharedPreferencesHolder(context: Context, name: String) {
    @JvmField
    val preferences: Any = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
