/*
 * Two composables for the onboarding settings: a text-only button and a header with an icon above
 * a title. Both turn a light/dark CompleteColor into the colour for the current theme through
 * app.ui2.resolveColor.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui2.resolveColor

/** A text-only button (the onboarding settings' back action): [text0] in [completeColor]. */
@Composable
fun renderButtonText(text0: String, completeColor: CompleteColor, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier goes on the TextButton itself.
    TextButton(onClick = onClick, modifier = modifier) {
        // The explicit colour overrides the content colour TextButton would give the text.
        Text(text = text0, color = resolveColor(completeColor))
    }
}

/** The icon over the title, as the onboarding settings header draws them; the title keeps to [maxLines]. */
@Composable
fun IconHeader(title: String, @DrawableRes iconRes: Int, maxLines: Int, modifier: Modifier = Modifier) {
    // One primary-content pair colours both the icon and the headline.
    val color = CompleteColor(ColorToken.primaryContentLight, ColorToken.primaryContentDark)
    // The gap between the icon and the title is sectionSpacing, and only the Column gets the
    // caller's modifier.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)) {
        // With a null contentDescription the icon is decorative and screen readers skip it.
        Icon(painter = painterResource(iconRes), contentDescription = null, tint = resolveColor(color))
        // A title longer than maxLines is cut off with an ellipsis.
        app.ui.text.renderHeadline(color = color, modifier = Modifier, text = title, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
    }
}
