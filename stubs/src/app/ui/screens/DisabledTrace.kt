// Stands for ML Kit's internal no-op stage trace (obfuscated in the served jar).
package app.ui.screens

class DisabledTrace private constructor() : StageTrace("") {
    companion object {
        @JvmField val instance: DisabledTrace = DisabledTrace()
    }
}
