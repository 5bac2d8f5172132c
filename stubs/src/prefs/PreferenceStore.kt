// Stands for Firebase App Distribution's dev-mode detector (not served): never in dev mode.
package prefs

class PreferenceStore {
    companion object {
        @JvmStatic fun isDevMode(): Boolean = false
    }
}
