package app.preferences

import android.content.Context
import app.ui2.createDataStore

/**
 * Declared at top level so every Context reaches the store through this one delegate.
 */
val Context.userDataStore by createDataStore(name = "kiabi_android_userpref")
