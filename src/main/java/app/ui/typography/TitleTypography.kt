package app.ui.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.CompleteColor
import app.ui.text.TitleText

/** A screen title in the app's title style (the onboarding settings header). */
@Composable
fun renderTitle(completeColor: CompleteColor, text: String, modifier: Modifier = Modifier) {
    TitleText(text = text, color = completeColor, modifier = modifier)
}
