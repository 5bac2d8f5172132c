package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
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

/** The back arrow, mirrored in right-to-left layouts. */
fun getArrowBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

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
