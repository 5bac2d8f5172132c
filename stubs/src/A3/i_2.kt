// Stands for dagger.hilt.android.internal.managers.SavedStateHandleHolder as the app's Hilt code reads it (Hilt <= 2.5x:
// isInvalid() = i(), setExtras()/clear() = the b property). Hilt 2.61 keeps the holders inside ActivityComponentManager,
// so this forwards to initSavedStateHandleHolders() (which takes the activity's creation extras itself) and
// clearSavedStateHandleHolders().
package A3

import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.managers.ActivityComponentManager

class i_2(private val manager: ActivityComponentManager) {
    /** Initialises the holders with the activity's extras; answers false, as nothing is left for the caller to set. */
    fun i(): Boolean {
        manager.initSavedStateHandleHolders()
        return false
    }

    var b: CreationExtras? = null
        set(value) {
            field = value
            if (value == null) manager.clearSavedStateHandleHolders()
        }
}
