// Stands for Firebase Analytics' consent settings (not served): nothing is stored, so every kind answers denied.
package app.async

class ConsentState(private val granted: Set<PageInfo>) {
    fun isGranted(kind: PageInfo): Boolean = kind in granted

    companion object {
        @JvmStatic
        fun parse(source: Int, setting: String?): ConsentState = ConsentState(emptySet())
    }
}
