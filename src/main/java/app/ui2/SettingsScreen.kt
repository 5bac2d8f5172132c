/*
 * Builds the settings panel and a circular icon button with Compose, and defines a Saver helper
 * that stores values as lists. SettingsPanel draws the top bar through ContentSurface, then stacks
 * four layers in one Box: the background color, an image carousel, a gradient overlay and a bottom
 * column with an icon, title, description and button. The button's loading and enabled states both
 * come from one remembered flag, and that same MutableState is passed to continueFlow together
 * with the session and context. IconButton wraps TintedIcon in a 40dp circle.
 */
package app.ui2

import app.ui2.continueFlow
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui2.ImageCarousel
import app.ui2.resolveColor as colorOf
import app.ui2.pickColor
import activity.main.coroutines.MainScaffoldController
import app.ui2.CarouselImage
import app.navigation2.NavigationThunk
import app.ui.text.TitleText
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui2.SettingsTopBar
import app.ui.text.DescriptionText

/**
 * Settings panel: an image carousel faded into the screen background, with a logo,
 * title, description and a continue button at the bottom.
 */
@Composable
fun MainScaffoldController.SettingsPanel(onClickSettings: () -> Unit) {
    // The controller receiver is passed to ContentSurface explicitly, and the settings callback is
    // handed to SettingsTopBar unchanged.
    ContentSurface(this) { SettingsTopBar(onClickSettings) }
    // These two tokens feed both the full-screen background and the end color of the gradient, so
    // the fade ends in exactly the screen's color.
    val backgroundLight = ColorToken.screenBackgroundLight
    val backgroundDark = ColorToken.screenBackgroundDark
    Box(
        Modifier
            .fillMaxSize()
            .background(colorOf(CompleteColor(backgroundLight, backgroundDark)), RectangleShape)
    ) {
        // remember keeps the same list instance across recompositions, so ImageCarousel is not
        // given a new list each time.
        val images = remember { listOf(2131230859, 2131230860, 2131230861, 2131230862) }
        // screenWidthDp is read once per composition and passed to every CarouselImage as a Float.
        val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
        ImageCarousel(images, null, 0f) { image -> CarouselImage(image, screenWidth) }
        // The context and session are captured here because the onClick lambda runs outside
        // composition, where CompositionLocals cannot be read.
        val context = LocalContext.current
        val session = rememberSession(this@SettingsPanel)
        // Fades the carousel into the screen background
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0.2f to Color.Transparent,
                        0.6f to pickColor(backgroundLight, backgroundDark)
                    )
                )
        )
        // Box draws its children in order, so this Column sits above the gradient. The gradient's
        // 0.2 and 0.6 stops scale with the Box height. On an 800dp-tall screen it is clear above
        // 160dp, blends between 160dp and 480dp, and is solid below 480dp, behind this
        // bottom-aligned content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimens.bottomPadding)
                .padding(horizontal = Dimens.horizontalPadding)
                .align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // One light/dark pair is shared by the icon tint, the title and the description.
            val contentLight = ColorToken.contentLight
            val contentDark = ColorToken.contentDark
            // padding is applied after size, so the 64dp box keeps a 64 by 40dp area for the
            // painter.
            Icon(
                painter = painterResource(2131231005),
                contentDescription = null,
                modifier = Modifier
                    .size(64.dp)
                    .padding(vertical = 12.dp),
                tint = colorOf(CompleteColor(contentLight, contentDark))
            )
            TitleText(
                text = stringResource(2131886163),
                color = CompleteColor(contentLight, contentDark)
            )
            DescriptionText(
                text = stringResource(2131886162),
                color = CompleteColor(contentLight, contentDark),
                modifier = Modifier.padding(top = Dimens.descriptionTopPadding, bottom = Dimens.descriptionBottomPadding),
                textAlign = TextAlign.Center
            )
            // Plain remember is used, so the flag starts as false again whenever this composition
            // is recreated.
            val isLoading = remember { mutableStateOf(false) }
            Box(Modifier.fillMaxWidth()) {
                // While isLoading is true, the button shows its loading state and is disabled,
                // which prevents a second continueFlow call from repeated taps.
                PrimaryButton(
                    text = stringResource(2131886113),
                    loading = isLoading.value,
                    enabled = !isLoading.value,
                    onClick = { continueFlow(this@SettingsPanel, isLoading, session, context) }
                )
            }
        }
    }
}

/**
 * Icon drawn inside a 40dp circular background.
 */
@Composable
fun IconButton(
    modifier: Modifier,
    imageVector: ImageVector? = null,
    painter: Painter? = null,
    iconModifier: Modifier = Modifier,
    tint: CompleteColor = CompleteColor(ColorToken.iconTintLight, ColorToken.iconTintDark)
) {
    // The caller's modifier comes first. The minimum interactive size keeps the touch target at
    // Material's minimum of 48dp, while the clipped circular background is only 40dp.
    Box(
        modifier
            .minimumInteractiveComponentSize()
            .size(40.dp)
            .clip(CircleShape)
            .background(
                colorOf(CompleteColor(ColorToken.iconBackgroundLight, ColorToken.iconBackgroundDark)),
                CircleShape
            )
    ) {
        // The content is only the icon, with both optional sources forwarded and the tint pair
        // passed through unresolved.
        TintedIcon(iconModifier, imageVector, null, painter, tint)
    }
}

/**
 * Saver that stores a value as the list produced by [save] and rebuilds it with [restore].
 */
@Suppress("UNCHECKED_CAST")
fun <Original, Saveable> listSaver(
    save: SaverScope.(value: Original) -> List<Saveable>,
    restore: (list: List<Saveable>) -> Original?
): Saver<Original, Any> = Saver<Original, Any>(
    save = { value -> save(this, value) },
    restore = restore as (Any) -> Original?
)
