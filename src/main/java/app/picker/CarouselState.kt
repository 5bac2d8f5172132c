package app.picker

import android.util.Log
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// The state pieces of CarouselComposables' wheel (the size profile's pickers), written from its calls.

/** The wheel's state under the names its callers give it (CarouselComposables, PickerContent). */
typealias CarouselState = ScrollController
typealias PickerState = ScrollController

/**
 * A wheel's state: its list (leading spacers, then the items, so the first visible index is the
 * centred item's), whether it shows and whether it scrolls; the Await* continuations resume its waits.
 */
class ScrollController(val listState: LazyListState = LazyListState()) {
    @JvmField var logEnabled = false
    /** The pending awaitIndex: its continuation and the index it waits for (AwaitIndexCancelHandler clears both). */
    @JvmField var awaitContinuation: CancellableContinuation<Unit>? = null
    @JvmField var indexAwait: Int? = null
    var isVisible: Boolean by mutableStateOf(false)
    val isScrollEnabled: MutableState<Boolean> = mutableStateOf(true)
    private var count = 0

    /** The centred item. */
    val selectedIndex: Int get() = listState.firstVisibleItemIndex.coerceAtMost((count - 1).coerceAtLeast(0))

    /** A new item count: the wheel comes back within it. */
    suspend fun updateCount(count: Int) {
        this.count = count
        if (count > 0 && listState.firstVisibleItemIndex >= count) listState.scrollToItem(count - 1)
    }

    /** Suspends until the centred item is [index]. */
    suspend fun awaitIndex(index: Int) {
        if (logEnabled) Log.i("FWheelPicker", "awaitIndex:$index")
        coroutineScope {
            launch { snapshotFlow { selectedIndex }.first { it == index }; awaitContinuation?.resume(Unit) }
            suspendCancellableCoroutine { continuation ->
                awaitContinuation = continuation
                indexAwait = index
                @Suppress("UNCHECKED_CAST")
                continuation.invokeOnCancellation(AwaitIndexCancelHandler(this@ScrollController, index) as (Throwable?) -> Unit)
            }
        }
        awaitContinuation = null
        indexAwait = null
    }

    /** The fling, its snap and any other scroll of the wheel are one scroll of its list: each wait ends when it stands still. */
    suspend fun awaitFling(index: Int) = awaitIdle(index)
    suspend fun awaitSnap(index: Int) = awaitIdle(index)
    suspend fun awaitIdle(index: Int) {
        if (logEnabled) Log.i("FWheelPicker", "await idle at $index")
        snapshotFlow { listState.isScrollInProgress }.first { !it }
    }

    /** The items outside the wheel's box are not drawn. */
    fun applyGraphicsLayer(scope: GraphicsLayerScope) {
        scope.clip = true
    }
}

/** The wheel's fling handler under the name CarouselComposables gives it. */
typealias CarouselScrollConnection = WheelScrollHandler

/** A fling of the wheel ends with an item centred (the nearer of the two around the stop). */
class WheelScrollHandler(private val state: CarouselState) : NestedScrollConnection {
    var itemSizePx: Float = 0f
    var reverseLayout: Boolean = false

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        b0(0L)
        return available
    }

    /** Turns the wheel to the item nearer its stop (ScrollToIndexContinuation resumes it); hands [velocity] back. */
    suspend fun b0(velocity: Long): Long {
        val list = state.listState
        val past = list.firstVisibleItemScrollOffset > itemSizePx / 2
        list.animateScrollToItem(list.firstVisibleItemIndex + if (past) 1 else 0)
        return velocity
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: androidx.compose.ui.input.nestedscroll.NestedScrollSource): Offset = Offset.Zero
}

/** What each item draws under its header; replaced on each recomposition. */
class CarouselFooterState(val state: CarouselState) {
    var footer: @Composable (Int) -> Unit = {}
}
