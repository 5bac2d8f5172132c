// Stands for androidx.compose.animation.AnimationModifierKt (short name c_2): a(modifier) =
// modifier.animateContentSize() with its default spec and no finished listener.
package androidx.compose.animation

import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}
