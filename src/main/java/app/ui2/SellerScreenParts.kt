package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.crash.CrashReporter
import app.theme.CompleteColor
import app.ui.screen.ProductsViewModel
import kotlinx.coroutines.flow.Flow
import result.Result

// The seller screen (SellerScreenKt.sellerScreen) reads the shipping-info view model under these
// names: details is the selected size's shipping info, detailsExtra the marketplace seller, and
// summary the favourite store's services.
val ProductsViewModel.details: Flow<Result<*>> get() = shippingInfoFlow
val ProductsViewModel.detailsExtra: Flow<Any?> get() = sellerInfoFlow
val ProductsViewModel.summary: Flow<Any?> get() = servicesFlow

/** The Crashlytics core that SellerScreenKt.recordError hands non-fatal errors to. */
internal val crashCore = CrashReporter()

object ResultViews {
    /**
     * A result drawn in its container (renderWithContainer): on success the content lambda gets the
     * value, an error shows its message, anything else the loading indicator.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun resultContent(result: Result<*>, modifier: Modifier?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            (result as Result<Any?>).renderWithContainer(modifier) { value ->
                (content as? ComposableLambda ?: content as Function3<Any?, Composer, Int, Any?>).invoke(value, currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

object Gradients {
    /** The colour of the pair to paint now, outside composition: the app's one rule (resolveTextColor). */
    @JvmStatic
    fun brushOf(color: CompleteColor): Color = color.resolveTextColor()
}
