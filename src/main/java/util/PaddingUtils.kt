package util

import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Modifier

/** Padding shared by full-screen content. */
object PaddingUtils {
    /** [modifier] kept clear of the on-screen keyboard, so focused page fields stay visible. */
    fun applyPadding(modifier: Modifier): Modifier = modifier.imePadding()
}
