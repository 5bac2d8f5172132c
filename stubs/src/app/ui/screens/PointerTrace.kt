// Stands for ML Kit's internal trace setup call (obfuscated in the served jar): nothing to prepare.
package app.ui.screens

object PointerTrace {
    @JvmStatic fun prepare() {}
}
