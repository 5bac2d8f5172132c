package app.ui2

import activity.main.coroutines.MainScaffoldController
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.R
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.TitleText
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage

// The pieces the review survey (FeedbackScreens.kt) draws with.

/** Puts [content] in the main scaffold's top bar, on [colors] (ContentSurface). */
@Composable
fun ScreenToolbar(controller: MainScaffoldController, colors: CompleteColor, enabled: Boolean, content: @Composable () -> Unit) {
    with(controller) { ContentSurface(colors, enabled, content) }
}

/** The survey once the review is sent: a thank-you line and the button that closes the screen. */
@Composable
fun SubmittedContent(onDone: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.spacingL),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingM, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TitleText(
            text = stringResource(R.string.review_submitted),
            color = CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark),
        )
        PrimaryButton(text = stringResource(R.string.review_back), modifier = Modifier.fillMaxWidth(), onClick = onDone)
    }
}

/** The star drawn by the rating bars. */
val StarIcon: ImageVector
    get() = RatingIcons.star

/**
 * Five stars of [size]; the first [rating] (rounded) are drawn in [activeColor], the rest in
 * [inactiveColor]. When enabled, a tap on a star reports its rank (1 to 5) to onRatingChange.
 */
@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    size: Dp,
    rating: Double,
    icon: ImageVector,
    activeColor: Color,
    inactiveColor: Color,
    enabled: Boolean,
    onRatingChange: (Double) -> Unit,
) {
    Row(modifier = modifier) {
        for (i in 1..5) {
            val starModifier = Modifier.size(size)
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = if (i <= Math.round(rating)) activeColor else inactiveColor,
                modifier = if (enabled) starModifier.clickable { onRatingChange(i.toDouble()) } else starModifier,
            )
        }
    }
}

/** The app's image loader (Coil's singleton for this context). */
@Composable
fun rememberImageLoader(): ImageLoader = SingletonImageLoader.get(LocalContext.current)

/** An image loaded from [url] with [imageLoader], scaled by [contentScale]; nothing while the url is null. */
@Composable
fun RemoteImage(url: String?, modifier: Modifier, imageLoader: ImageLoader, contentScale: ContentScale) {
    AsyncImage(model = url, contentDescription = null, imageLoader = imageLoader, modifier = modifier, contentScale = contentScale)
}
