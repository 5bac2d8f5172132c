// Stands for ActivityComponentManager.getSavedStateHandleHolder() of Hilt <= 2.5x, which the app's activities call.
// Hilt 2.61 keeps the holder inside the manager: this initialises it there (initSavedStateHandleHolders takes the
// activity's creation extras itself) and hands back a holder that is already valid, so the caller has nothing to set.
package dagger.hilt.android.internal.managers

import androidx.lifecycle.viewmodel.MutableCreationExtras

val ActivityComponentManager.savedStateHandleHolder: SavedStateHandleHolder
    get() {
        initSavedStateHandleHolders()
        return SavedStateHandleHolder(MutableCreationExtras())
    }
