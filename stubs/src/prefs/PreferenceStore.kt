// Stands for Firebase App Distribution's dev-mode detector (not served; an R8-merged class, kind the selector): never
// in dev mode.
package prefs

class PreferenceStore(@JvmField val kind: Int = 0) {
    companion object {
        @JvmStatic fun isDevMode(): Boolean = false
    }
}
