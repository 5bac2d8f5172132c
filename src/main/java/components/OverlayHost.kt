package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

/** Layer drawn above the rest of a screen (over lists and banners), filling it. */
@Composable
fun OverlayHost(content: @Composable BoxScope.() -> Unit) {
    Box(Modifier.fillMaxSize().zIndex(5f), content = content)
}
