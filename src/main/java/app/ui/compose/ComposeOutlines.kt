package app.ui.compose

import androidx.compose.runtime.Composer

/** Shared sequences of the lowered screens (outlined by the compiler). */
object ComposeOutlines {
    /** Ends the current replace group, starts the one of [key] and reads its remembered value. */
    @JvmStatic
    fun nextRememberedValue(key: Int, composer: Composer, end: Boolean): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
