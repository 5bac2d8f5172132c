package app.screens2

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import app.model2.ProductEntity
import app.model2.SizeVariant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// The size selector's pieces that SizeSelectorScreen.kt and its lowered callers name in app.screens2.

/** The size grid's measure policy: FlowRowMeasure (every cell as wide as the widest size, wrapped into rows). */
fun SizeGridMeasurePolicy(content: @Composable () -> Unit, verticalSpacing: Dp, horizontalSpacing: Dp): SubcomposeMeasureScope.(Constraints) -> MeasureResult {
    val measure = FlowRowMeasure(S0.i_2.b(-1, content), verticalSpacing.value, horizontalSpacing.value)
    return { constraints -> measure(this, constraints) as MeasureResult }
}

/** One chip per size ([SizeOptionsContent]): [currentSize] is the one shown as chosen, [selectedSize] the recommended one. */
@Composable
fun sizeOptions(
    sizes: List<SizeVariant>, currentSize: SizeVariant?, showAvailability: Boolean, enabled: Boolean, selectedSize: SizeVariant?,
    onSizeClicked: (SizeVariant) -> Unit,
) {
    SizeOptionsContent(sizes, currentSize, showAvailability, enabled, selectedSize, onSizeClicked).invoke(currentComposer, 0)
}

/** The recommended size's badge: shown once its chip is on screen. */
class ActionLambdaHolder(private val visible: MutableState<Any?>, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        visible.value = true
    }
}

/** The size chips' shared content (kind 3): the recommended size's star. */
class ComposableLambdas(private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Box { Icon(Icons.Filled.Star, null) } }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** SizeSelectorScreen.kt's composables under the holder name their callers use; the lowered ones take the composer. */
object SizeSelectorScreen {
    @Composable
    fun sizeSelector(
        sizes: List<SizeVariant>, product: ProductEntity?, sizeGuideInfoUrl: String?, modifier: Modifier, currentSize: SizeVariant?,
        selectedSize: SizeVariant?, onSizeClicked: (SizeVariant) -> Unit, onGuideSizeClicked: (String) -> Unit,
    ) = app.screens2.sizeSelector(sizes, product, sizeGuideInfoUrl, modifier, currentSize, selectedSize, onSizeClicked, onGuideSizeClicked)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SizeSelector(
        sizes: List<SizeVariant>, product: ProductEntity?, sizeGuideInfoUrl: String?, modifier: Modifier?, currentSize: SizeVariant?,
        selectedSize: SizeVariant?, onSizeClicked: (SizeVariant) -> Unit, onGuideSizeClicked: Function1<*, *>, composer: Composer?, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            sizeSelector(sizes, product, sizeGuideInfoUrl, modifier ?: Modifier, currentSize, selectedSize, onSizeClicked, onGuideSizeClicked as (String) -> Unit)
        }
        (body as (Composer, Int) -> Unit).invoke(composer!!, 0)
    }

    @JvmStatic
    fun FlowRow(modifier: Modifier, horizontalSpacing: Float, verticalSpacing: Float, content: ComposableLambda, composer: Composer?, changed: Int) {
        val body: @Composable () -> Unit = {
            sizeSection(modifier, Dp(horizontalSpacing), Dp(verticalSpacing)) { content.invoke(currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer!!, 0)
    }
}
