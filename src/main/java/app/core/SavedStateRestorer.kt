/*
 * Saved-state provider with two modes chosen by the constructor. Kind 1 registers itself under a
 * fixed restarter key and saves its set of class names as a string list. Kind 0 wraps an activity
 * and, after checking that the activity has a delegate, saves an empty bundle.
 */
package app.core

import android.os.Bundle
import java.util.ArrayList
import java.util.LinkedHashSet
import androidx.savedstate.SavedStateRegistry.SavedStateProvider
import savedstate.StateRegistry
import savedstate.registerProvider

class SavedStateRestorer : SavedStateProvider {
    @JvmField
    val kind: Int

    /**
     * The activity (kind 0) or the set of class names to restore (kind 1).
     */
    @JvmField
    val target: Any

    constructor(registry: StateRegistry) {
        kind = 1
        target = LinkedHashSet<String>()
        // Registration happens in the constructor, so the provider is in the registry before any
        // names are added to target.
        registry.registerProvider(CLASS_NAME, this)
    }

    constructor(activity: DelegatingActivity) {
        kind = 0
        target = activity
    }

    @Suppress("UNCHECKED_CAST")
    override fun saveState(): Bundle =
        when (kind) {
            0 -> {
                val bundle = Bundle()
                // checkNotNull throws IllegalStateException when there is no delegate, so saving
                // fails instead of returning a bundle.
                checkNotNull((target as DelegatingActivity).getDelegate())
                bundle
            }
            else ->
                Bundle().apply {
                    // The LinkedHashSet drops duplicates and keeps insertion order, so each name
                    // is saved once, in the order it was first added.
                    putStringArrayList(CLASSES_KEY, ArrayList(target as LinkedHashSet<String>))
                }
        }

    private companion object {
        private const val CLASS_NAME: String = "androidx.savedstate.Restarter"
        private const val CLASSES_KEY: String = "classes_to_restore"
    }
}
