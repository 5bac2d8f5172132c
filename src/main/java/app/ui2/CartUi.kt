/*
 * Compose pieces for a handle shown in a popup, a cart action and a cached shadow bitmap.
 * DirectionalBox works out which side the handle sits on and builds its semantics. It then passes
 * content to ScrollableItem, which places it through HandlePopup with a remembered position
 * provider. addSkuToCart sends a product model's load result to the scaffold controller's snackbar
 * or error display. drawShadow keeps one bitmap, one canvas and one draw scope in ShadowImageCache
 * and redraws into them on each call.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.ResolvedTextDirection
import app.shopping.ProductViewModel
import app.model2.SizeVariant
import app.selection.HandleContent
import app.selection.HandleDimens
import app.selection.HandleSemantics
import app.selection.ScrollState
import app.selection.ScrollableItemLayout
import app.types.ValueKind
import com.lorvavo.kiabi.R
import app.window.HandlePopup
import app.window.HandlePopupOptions
import activity.main.coroutines.MainScaffoldController
import java.util.Locale
import kotlin.math.ceil

object CartUi {

    @Composable
    fun ScrollableItem(
        scrollState: ScrollState,
        alignment: Alignment,
        content: @Composable () -> Unit
    ) {
        // This is recreated only when alignment or scrollState changes, so the popup keeps one
        // position provider across recompositions.
        val layoutInfo = remember(alignment, scrollState) {
            ScrollableItemLayout(alignment, scrollState)
        }
        HandlePopup(
            positionProvider = layoutInfo,
            options = HandlePopupOptions(15),
            content = content
        )
    }

    @Composable
    fun DirectionalBox(
        scroller: ScrollState,
        isArrowLeft: Boolean,
        layoutDirection: ResolvedTextDirection,
        isUpdateRequired: Boolean,
        // packed NaN width and height: an unspecified size
        direction: Long = 9205357640488583168L,
        alignment: Float,
        onClick: Modifier
    ) {
        // isLeft is true for a left arrow in Ltr text without an update, or in Rtl text with one;
        // a right arrow takes the opposite. Example: a left arrow in Ltr with isUpdateRequired
        // false gives isLeft true and TopRight alignment.
        val isLeft = if (isArrowLeft) {
            layoutDirection == ResolvedTextDirection.Ltr && !isUpdateRequired
                    || layoutDirection == ResolvedTextDirection.Rtl && isUpdateRequired
        } else {
            !(layoutDirection == ResolvedTextDirection.Ltr && !isUpdateRequired
                    || layoutDirection == ResolvedTextDirection.Rtl && isUpdateRequired)
        }
        val alignment = if (isLeft) AbsoluteAlignment.TopRight else AbsoluteAlignment.TopLeft
        val semanticsProperties = remember(isArrowLeft, scroller, isLeft) {
            HandleSemantics(scroller, isArrowLeft, isLeft)
        }
        val semanticsModifier = onClick.semantics(mergeDescendants = false, properties = semanticsProperties)
        // This is read here, in the caller's composition, and handed to the popup content through
        // the lambda.
        val viewConfiguration = LocalViewConfiguration.current
        ScrollableItem(
            scrollState = scroller,
            alignment = alignment,
            content = {
                HandleContent(viewConfiguration, direction, isLeft, semanticsModifier, scroller)
            }
        )
    }

    @Composable
    fun ClickableRow(
        modifier: Modifier,
        onClick: () -> Unit,
        enabled: Boolean
    ) {

        // The spacer has the fixed HandleDimens size; clicks reach onClick only while enabled is
        // true.
        Spacer(
            modifier = modifier
                .size(HandleDimens.width, HandleDimens.height)
                .composed {
                    Modifier.clickable(
                        enabled = enabled,
                        onClick = onClick
                    )
                }
        )
    }


    /**
     * Both outcomes are shown through this controller: a success snackbar whose action goes to the
     * cart, or the error message (the technical-error text when there is none).
     */
    fun MainScaffoldController.addSkuToCart(
        sku: SizeVariant,
        productViewModel: ProductViewModel,
        context: Context,
        onClickGoToCart: () -> Unit
    ) {
        // Nothing is shown until loadSku invokes one of the callbacks; context is used only then,
        // to resolve the strings.
        productViewModel.loadSku(
            sku,
            onSuccess = {
                showSnackbar(context.getString(R.string.add_to_cart_success), context.getString(R.string.add_to_cart_see_cart), onClickGoToCart, {})
            },
            onError = { message ->
                fetchWithDefaults(message ?: context.getString(R.string.technical_error_message))
            }
        )
    }

    fun drawShadow(
        drawScope: CacheDrawScope,
        elevation: Float
    ) : ImageBitmap {
        // This is the side of the square bitmap, twice the rounded-up elevation: 3.2 gives ceil 4,
        // so 8 px.
        val width = ceil(elevation).toInt() * 2
        var imageBitmap = ShadowImageCache.imageBitmap
        var canvas = ShadowImageCache.canvas
        var canvasDrawScope = ShadowImageCache.canvasDrawScope
        // The cached bitmap is reused while it is large enough
        if (imageBitmap == null || canvas == null
            || width > imageBitmap.width || width > imageBitmap.height
        ) {
            imageBitmap = ImageBitmap(width, width, ImageBitmapConfig.Alpha8)
            ShadowImageCache.imageBitmap = imageBitmap
            canvas = Canvas(imageBitmap)
            ShadowImageCache.canvas = canvas
        }
        // The draw scope is created once and kept, whether or not the bitmap was replaced.
        if (canvasDrawScope == null) {
            canvasDrawScope = CanvasDrawScope()
            ShadowImageCache.canvasDrawScope = canvasDrawScope
        }
        val layoutDirection = drawScope.layoutDirection
        val bitmap = imageBitmap.asAndroidBitmap()
        // The draw size is the bitmap's real size, which can exceed width when a larger cached
        // bitmap was kept.
        canvasDrawScope.draw(
            drawScope,
            layoutDirection,
            canvas,
            Size(bitmap.width.toFloat(), bitmap.height.toFloat())
        ) {
            // Every pixel is cleared first, so shapes from an earlier, larger elevation do not
            // remain.
            drawRect(color = Color.Black, size = size, blendMode = BlendMode.Clear)
            // A black square covers the top-left elevation by elevation. A circle of radius
            // elevation is then drawn centred at (elevation, elevation); with elevation 4 the
            // circle spans 0 to 8 on both axes.
            drawRect(
                color = Color(0xFF000000),
                topLeft = Offset.Zero,
                size = Size(elevation, elevation)
            )
            drawCircle(
                color = Color(0xFF000000),
                radius = elevation,
                center = Offset(elevation, elevation)
            )
        }
        // The returned bitmap is the shared cached one, which the next call redraws.
        return imageBitmap
    }

    /**
     * Locale.ROOT keeps locale-specific case rules from changing the name. valueOf throws
     * IllegalArgumentException when no ValueKind constant has that name.
     */
    fun toEnumValue(name: String): ValueKind {
        val intName: String = name.uppercase(Locale.ROOT)
        return ValueKind.valueOf(intName)
    }

}
