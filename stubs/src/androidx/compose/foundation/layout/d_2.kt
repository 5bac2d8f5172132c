// Stands for androidx.compose.foundation.layout.WindowInsetsPadding_androidKt (R8-merged): a(modifier) = imePadding()
// (the main scaffold's modifier; which insets padding it is was not readable from the call, imePadding is a guess).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object d_2 {
    @JvmStatic fun a(modifier: Modifier): Modifier = modifier.imePadding()
}
