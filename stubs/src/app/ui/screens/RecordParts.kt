// Stand for the served Compose foundation's lazy vertical grid under the names app.ui.screens.contentContainer (a copy
// of LazyVerticalGrid) gives its parts: GridColumns = GridCells, ContentPadding = LazyGridState, InnerPadding =
// PaddingValues, ContentColors / ContentShape = the vertical / horizontal Arrangement, GestureState = FlingBehavior,
// ContentStyle = OverscrollEffect, rememberDecaySpec = rememberSplineBasedDecay. RecordContentLayout is the library's
// internal LazyGrid, handed on to the public LazyVerticalGrid: CellSlots keeps the columns and arrangement that the
// internal slot cache (GridSlotCache, with its lambda MultiLambda) was built from, which LazyVerticalGrid takes again;
// the content, typed (Int) -> Unit in the file, is the grid's LazyGridScope.() -> Unit. DecayGestureState is the
// internal DefaultFlingBehavior: it flings along the decay spec until the grid stops scrolling.
// Record = Datadog's ViewEvent.Dd (dd-sdk-android-rum), built by app.ui.screens.parseRecord.
package app.ui.screens

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.abs

typealias Record = com.datadog.android.rum.model.ViewEvent.Dd
typealias GridColumns = GridCells
typealias ContentPadding = LazyGridState
typealias InnerPadding = PaddingValues
typealias ContentColors = Arrangement.Vertical
typealias ContentShape = Arrangement.Horizontal
typealias GestureState = FlingBehavior
typealias ContentStyle = OverscrollEffect?

@Composable fun rememberContentPadding(): ContentPadding = rememberLazyGridState()

@Composable fun rememberContentStyle(): ContentStyle = rememberOverscrollEffect()

@Composable fun rememberDecaySpec(): DecayAnimationSpec<Float> = rememberSplineBasedDecay()

fun InnerPaddingValues(start: Float, top: Float, end: Float, bottom: Float): InnerPadding =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

class MultiLambda(val columns: GridColumns, val arrangement: ContentShape)

class CellSlots(val calculation: MultiLambda)

class DecayGestureState(private val decay: DecayAnimationSpec<Float>) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        if (abs(initialVelocity) <= 1f) return initialVelocity
        var velocityLeft = initialVelocity
        var lastValue = 0f
        AnimationState(0f, initialVelocity).animateDecay(decay) {
            val delta = value - lastValue
            val consumed = scrollBy(delta)
            lastValue = value
            velocityLeft = velocity
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
        return velocityLeft
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun RecordContentLayout(
    modifier: Modifier,
    style: ContentStyle,
    padding: ContentPadding,
    position: InnerPadding,
    efeito: Boolean,
    menu: CellSlots,
    color: ContentColors,
    shape: ContentShape,
    gesture: GestureState,
    loading: Boolean,
    onNavigate: (Int) -> Unit
) = LazyVerticalGrid(
    menu.calculation.columns, modifier, padding, position, efeito, color, menu.calculation.arrangement, gesture, loading,
    style, onNavigate as LazyGridScope.() -> Unit
)
