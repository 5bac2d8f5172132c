package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.IconButtonStyle
import app.ui.IconButtonVariant
import app.ui.components.AppIconButton

// The pieces the product page's app bar and image pager (app.ui.screens.ProductScreenKt) call in app.ui2.

/** An icon-only button: FULL on a filled circle, FLAT without a container. */
@Composable
fun IconButton(icon: ImageVector, modifier: Modifier = Modifier, variant: IconButtonVariant, onClick: () -> Unit) =
    AppIconButton(icon, null, if (variant == IconButtonVariant.FULL) IconButtonStyle.FULL else IconButtonStyle.SUBTLE, modifier, onClick = onClick)

/** The box of the product's images: what the pager draws stays inside it. */
fun Modifier.imageContainer(): Modifier = clipToBounds()

/** A drawable as a painter (the product page's row icons). */
@Composable
fun VectorParser.loadPainter(id: Int): androidx.compose.ui.graphics.painter.Painter = androidx.compose.ui.res.painterResource(id)

/** An icon drawn in the content colour. */
object ImageIcons {
    @Composable
    fun PlainIcon(imageVector: ImageVector, contentDescription: String?) = androidx.compose.material3.Icon(imageVector, contentDescription)
}

/** A size's price as the add-to-cart help text shows it: the discounted price when there is one. */
fun app.model2.PriceEntity.formatDuration(): String = ViewModelAndMatrixUtils.formatDuration(this)

/** The size selector's chips, as the lowered size options call them (text, style, icons, selected, enabled, ...). */
object Chips {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SelectableChip(
        text: String, textStyle: androidx.compose.ui.text.TextStyle, leadingIcon: Any?, trailingIcon: Any?, selected: Boolean, enabled: Boolean,
        error: Boolean, onClick: () -> Unit, modifier: Modifier?, elevation: Float, shape: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            androidx.compose.material3.FilterChip(selected, onClick, { androidx.compose.material3.Text(text, style = textStyle) }, modifier ?: Modifier, enabled)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** A product image loaded from [url] (nothing while there is none). */
@Composable
fun remoteImage(url: String?, modifier: Modifier, imageLoader: coil3.ImageLoader, contentDescription: String?, contentScale: androidx.compose.ui.layout.ContentScale) {
    if (url != null) RemoteImage(url, modifier, imageLoader, contentDescription, contentScale)
}

/** A product card's action: an icon button drawn with [painter], disabled while [loading]. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ActionIconButton(
    painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier?, loading: Boolean,
    tint: Any?, size: Any?, onClick: () -> Unit,
) = androidx.compose.material3.IconButton(onClick = onClick, modifier = modifier ?: Modifier, enabled = !loading) {
    androidx.compose.material3.Icon(painter, contentDescription)
}

/** A choice of a survey question (the lowered ListItem of FeedbackListItem.kt), marked while [checked]. */
@Composable
fun ListItem(text: String, checked: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) =
    ListItem(text, null, null, null, checked, true, false, onClick, modifier, app.theme.Dimens.spacingSmall, null, androidx.compose.runtime.currentComposer, 0, 0, 0)

/** The colour of a light/dark pair for the current theme (light when the theme is automatic). */
fun resolveTextColor(color: app.theme.CompleteColor): androidx.compose.ui.graphics.Color = color.resolveTextColor()
