package app.ui2

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui.components.TopBar
import com.lorvavo.kiabi.R

/*
 * The pieces SettingsScreen's logged-out panel (SettingsPanel) calls under the names it was
 * decompiled with, each handed on to the app's own composables where one plays the role.
 */

/** The scaffold's app-bar slot called with the controller as first argument. */
@Composable
fun ContentSurface(controller: MainScaffoldController, content: @Composable () -> Unit) {
    controller.ContentSurface(content = content)
}

/** The account tab's app bar: a settings button at the end that runs [onClickSettings]. */
@Composable
fun SettingsTopBar(onClickSettings: () -> Unit) {
    TopBar(
        color = CompleteColor(ColorToken.AppBarDefault, ColorToken.AppBarDefaultVariant),
        actions = {
            androidx.compose.material3.IconButton(onClick = onClickSettings) {
                Icon(Icons.Filled.Settings, contentDescription = null, tint = resolveColor(CompleteColor(ColorToken.iconTintLight, ColorToken.iconTintDark)))
            }
        },
    )
}

/** The light or dark one of a pair, as the current theme picks it. */
@Composable
fun pickColor(light: Color, dark: Color): Color = resolveColor(CompleteColor(light, dark))

/** Pages through [items] side by side, one page per item, starting at the first. */
@Composable
fun <T> ImageCarousel(
    items: List<T>,
    modifier: Modifier?,
    initialPageOffsetFraction: Float,
    content: @Composable (T) -> Unit,
) {
    val pagerState = rememberPagerState(0, initialPageOffsetFraction) { items.size }
    HorizontalPager(pagerState, modifier ?: Modifier) { page -> content(items[page]) }
}

/** A drawable resource as one carousel page, [width] dp wide and cropped to the page height. */
@Composable
fun CarouselImage(image: Int, width: Float) {
    Image(
        painter = painterResource(image),
        contentDescription = null,
        modifier = Modifier.width(width.dp).fillMaxHeight(),
        contentScale = ContentScale.Crop,
    )
}

/** The app's main call-to-action button (TitledButton with its default style). */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    TitledButton(text = text, modifier = modifier, loading = loading, enabled = enabled, onClick = onClick)
}

/** An icon from a vector or, failing that, a painter, tinted with [tint]; nothing when both are null. */
@Composable
fun TintedIcon(
    modifier: Modifier,
    imageVector: ImageVector?,
    contentDescription: String?,
    painter: Painter?,
    tint: CompleteColor,
) {
    val color = resolveColor(tint)
    if (imageVector != null) {
        Icon(imageVector, contentDescription, modifier, color)
    } else if (painter != null) {
        Icon(painter, contentDescription, modifier, color)
    }
}

/** The launcher the panel's continue button starts the sign-in activity with; a failed sign-in shows its error (ActivityLaunchers). */
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberSession(controller: MainScaffoldController): ActivityResultLauncher<Intent> =
    ActivityLaunchers.remember(controller, null, null, null, currentComposer, 7) as ActivityResultLauncher<Intent>

/**
 * The continue button's flow, as LoggedOutLoginAction runs it: [loading] is set, the identity service
 * is asked for (MainScaffoldController.notifyResult); once it answers, the sign-in redirect activity is
 * launched, and on failure the generic error is shown. Either way [loading] is cleared.
 */
fun continueFlow(
    controller: MainScaffoldController,
    loading: MutableState<Boolean>,
    launcher: ActivityResultLauncher<Intent>,
    context: Context,
) {
    loading.value = true
    controller.notifyResult(
        onError = {
            controller.showSnackbar(context.getString(R.string.lkp_genericError), null, {}, {})
            loading.value = false
        },
        onSuccess = {
            // The class is named, not referenced, so this panel does not wait on the sign-in activity's part.
            launcher.launch(Intent().setClassName(context, LOGIN_REDIRECT_ACTIVITY))
            loading.value = false
        },
    )
}

private const val LOGIN_REDIRECT_ACTIVITY =
    "com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity"
