// Stands for androidx.compose.ui.platform.TestTagKt: a(modifier, tag) = Modifier.testTag(tag).
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
