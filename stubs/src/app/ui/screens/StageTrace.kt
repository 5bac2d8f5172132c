// Stands for ML Kit's internal stage trace (obfuscated in the served jar): a named timing span, kept in byName.
package app.ui.screens

open class StageTrace(val name: String) {
    fun start() {}
    fun close() {}

    companion object {
        @JvmField val byName: HashMap<String, StageTrace> = HashMap()
    }
}
