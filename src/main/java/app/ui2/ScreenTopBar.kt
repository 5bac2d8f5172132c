package app.ui2

import androidx.compose.runtime.Composable
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui.components.BackButton
import app.ui.components.TopBar
import app.ui.text.renderTitleSmall

/** The top bar slot of a destination screen (WebViewScreens2.WebViewContent): its content in place. */
@Composable
fun ScreenTopBar(content: @Composable () -> Unit) {
    content()
}

/** A screen's top bar on the surface colours: the back arrow, then the title when there is one. */
@Composable
fun TopBarContent(title: String?, onBack: () -> Unit) {
    val colors = CompleteColor(ColorToken.surfaceLight, ColorToken.surfaceDark)
    TopBar(
        color = colors,
        title = { if (title != null) renderTitleSmall(color = CompleteColor(ColorToken.primaryTextLight, ColorToken.primaryTextDark), text = title) },
        navigationIcon = { BackButton(onClick = onBack) },
    )
}
