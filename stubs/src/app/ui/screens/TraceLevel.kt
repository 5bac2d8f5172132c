// Stands for ML Kit's internal trace level setting (obfuscated in the served jar).
package app.ui.screens

object TraceLevel {
    @JvmField var current: Int = 0
}
