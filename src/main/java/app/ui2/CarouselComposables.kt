/*
 * Builds a vertical picker carousel in Compose. carousel hands its arguments to carouselInner,
 * which checks them and places carouselContent inside a centered BoxWithConstraints from
 * carouselLayout. carouselContent draws an overlay in the center slot behind a LazyColumn whose
 * real items are padded above and below by blank slots. It connects a CarouselState to scrolling,
 * haptics, the item count and a graphics layer. A CarouselScrollConnection and a
 * CarouselFooterState are remembered per state object, but their item size, direction and footer
 * are reassigned on every composition. The JvmStatic overloads take Float sizes, nullable
 * modifiers and raw Function2/Function4 lambdas plus a Composer, then convert them and call the
 * composable versions.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.picker.CarouselFooterState
import app.picker.CarouselScrollConnection
import app.picker.CarouselState
import app.picker.WheelPickerState
import app.picker.WheelSelection
import app.ui.text.LoweredArgs.run

object CarouselComposables {
    var carouselState: ImageVector? = null

    /**
     * Every argument goes unchanged to carouselInner, so the argument checks happen there; when no
     * state is passed, one comes from rememberCarouselState(), and the footer defaults to drawing
     * nothing.
     */
    @Composable
    fun carousel(
        modifier: Modifier,
        count: Int,
        state: CarouselState = rememberCarouselState(),
        onSelect: ((Int) -> Unit)? = null,
        itemSize: Dp = 42.dp,
        unfocusedCount: Int,
        enabled: Boolean = true,
        reverseLayout: Boolean = false,
        isVisible: Boolean = false,
        overlay: @Composable () -> Unit,
        header: @Composable (Int) -> Unit,
        footer: @Composable (Int) -> Unit = {}
    ) {
        carouselInner(
            modifier,
            count,
            state,
            onSelect,
            itemSize,
            unfocusedCount,
            enabled,
            reverseLayout,
            isVisible,
            overlay,
            header,
            footer
        )
    }

    /**
     * Does no argument checks of its own, so calling it directly skips the require checks in
     * carouselInner.
     */
    @Composable
    fun carouselContent(
        count: Int,
        state: CarouselState,
        onSelect: ((Int) -> Unit)?,
        itemSize: Dp,
        unfocusedCount: Int,
        enabled: Boolean,
        reverseLayout: Boolean,
        isVisible: Boolean,
        overlay: @Composable () -> Unit,
        header: @Composable (Int) -> Unit,
        footer: @Composable (Int) -> Unit
    ) {
        // Written on every composition, so the state follows the latest isVisible passed in.
        state.isVisible = isVisible

        val haptic = LocalHapticFeedback.current
        // Keyed on the selected index, so a haptic tick plays each time the selection changes, and
        // also once when the carousel first enters composition.
        LaunchedEffect(state.selectedIndex) {
            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        }
        // Re-runs when the item count or the state object changes, so the state learns when items
        // are added or removed.
        LaunchedEffect(state, count) {
            state.updateCount(count)
        }

        // One connection is kept per state across recompositions; the two fields below are
        // reassigned on each pass, so a change in density, itemSize or direction reaches it.
        val scrollConnection = remember(state) { CarouselScrollConnection(state) }
        scrollConnection.itemSizePx = with(LocalDensity.current) { itemSize.toPx() }
        scrollConnection.reverseLayout = reverseLayout

        // Focused item plus the unfocused items on either side of it
        val offset = remember(itemSize, unfocusedCount) {
            // Example: unfocusedCount 2 and itemSize 42.dp give 5 slots, so the box is 210.dp
            // tall; unfocusedCount 0 gives one 42.dp slot.
            val item = unfocusedCount * 2 + 1
            item * itemSize
        }

        // Same pattern as the scroll connection: one holder per state, with the footer lambda
        // replaced on each composition so items use the newest one.
        val footerState = remember(state) { CarouselFooterState(state) }
        footerState.footer = footer

        // Nested scroll goes to the connection with no dispatcher; the graphicsLayer block lets
        // the state set the layer's properties itself whenever the layer is updated.
        val layerModifier = Modifier
            .nestedScroll(scrollConnection, null)
            .graphicsLayer { state.applyGraphicsLayer(this) }
        val boxModifier = if (offset > 0.dp) {
            // Sizing the box to exactly the visible slots, with at least 40.dp of width, makes the
            // LazyColumn that fills it show that many items.
            layerModifier.height(offset).widthIn(min = 40.dp)
        } else {
            layerModifier
        }

        Box(
            modifier = boxModifier,
            contentAlignment = Alignment.Center
        ) {
            // Drawn first, so list items paint over it; it is centered and one item tall, which
            // marks the slot that the focused item scrolls into.
            alignedContainer(
                modifier = Modifier.align(Alignment.Center),
                vertical = true,
                size = itemSize,
                content = { overlay() }
            )

            // Touch scrolling needs both the enabled argument and the state's isScrollEnabled flag
            // to be true.
            LazyColumn(
                modifier = Modifier.matchParentSize(),
                state = state.listState,
                reverseLayout = reverseLayout,
                horizontalAlignment = Alignment.CenterHorizontally,
                userScrollEnabled = enabled && state.isScrollEnabled.value
            ) {
                // Blank slots before and after let the first and last real item reach the center
                // slot. Example: count 10 and unfocusedCount 2 give 14 list entries, with real
                // item 0 at list position 2.
                items(unfocusedCount) {
                    Spacer(Modifier.height(itemSize))
                }
                // index runs from 0 to count-1, so onSelect, header and footer get item indices
                // rather than list positions that count the spacers; clicks are enabled only when
                // onSelect is non-null.
                items(count) { index ->
                    Box(
                        modifier = Modifier
                            .height(itemSize)
                            .clickable(enabled = onSelect != null) { onSelect?.invoke(index) },
                        contentAlignment = Alignment.Center
                    ) {
                        // Header and footer share one centered Box, and the footer comes second,
                        // so it draws over the header.
                        header(index)
                        footerState.footer(index)
                    }
                }
                items(unfocusedCount) {
                    Spacer(Modifier.height(itemSize))
                }
            }
        }
    }

    /**
     * Fixes only one dimension, height when vertical and width otherwise; the other dimension
     * wraps the content, which is centered.
     */
    @Composable
    fun alignedContainer(
        modifier: Modifier = Modifier,
        vertical: Boolean,
        size: Dp,
        content: @Composable () -> Unit = {}
    ) {
        val boxModifier = if (vertical) {
            modifier.height(size)
        } else {
            modifier.width(size)
        }

        Box(
            modifier = boxModifier,
            contentAlignment = Alignment.Center,
            content = { content() }
        )
    }

    /**
     * With propagateMinConstraints off, the parent's minimum size is not forced onto the content,
     * so the carousel keeps its own slot-based height and is centered in the leftover space.
     */
    @Composable
    fun carouselLayout(
        modifier: Modifier,
        itemSize: Dp,
        unfocusedCount: Int,
        content: @Composable () -> Unit
    ) {
        BoxWithConstraints(
            modifier = modifier,
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false,
            content = { content() }
        )
    }

    @Composable
    fun carouselInner(
        modifier: Modifier,
        count: Int,
        state: CarouselState,
        onSelect: ((Int) -> Unit)?,
        itemSize: Dp,
        unfocusedCount: Int,
        enabled: Boolean,
        reverseLayout: Boolean,
        isVisible: Boolean,
        overlay: @Composable () -> Unit,
        header: @Composable (Int) -> Unit,
        footer: @Composable (Int) -> Unit
    ) {
        // Each check throws IllegalArgumentException before anything is composed; count 0 is
        // allowed and yields only blank slots, while itemSize must be strictly positive.
        require(count >= 0) { "Require count >= 0" }
        require(unfocusedCount >= 0) { "Require unfocusedCount >= 0" }
        require(itemSize > 0.dp) { "Require itemSize > 0.dp" }

        carouselLayout(
            modifier = modifier,
            itemSize = itemSize,
            unfocusedCount = unfocusedCount,
            content = {
                carouselContent(
                    count,
                    state,
                    onSelect,
                    itemSize,
                    unfocusedCount,
                    enabled,
                    reverseLayout,
                    isVisible,
                    overlay,
                    header,
                    footer
                )
            }
        )
    }

    // The lowered forms that the Java restart lambdas (app.picker.Picker*Lambda) call: each Dp as its Float, the
    // composer and flags last; an item's content as the Java Function4 that gets the item's scope and index.
    @Suppress("UNCHECKED_CAST")
    private fun itemContents(state: CarouselState, header: Function4<*, *, *, *, *>, footer: Function4<*, *, *, *, *>?): Pair<@Composable (Int) -> Unit, @Composable (Int) -> Unit> {
        // With a null footer this lambda draws nothing; otherwise the footer gets null as its
        // scope, the index, the current composer and 0 as flags.
        val content: @Composable (Int) -> Unit = { index -> (footer as Function4<Any?, Int, Composer, Int, Any?>?)?.invoke(null, index, currentComposer, 0) }
        // The header's scope pairs a WheelSelection, built from a lambda that reads
        // state.selectedIndex, with the footer content, so header code can reach both.
        val scope = WheelPickerState(WheelSelection { state.selectedIndex }, content)
        // The header is cast as non-null and gets the scope as its first argument; the pair
        // returns the header first and the footer second.
        return Pair({ index -> (header as Function4<Any?, Int, Composer, Int, Any?>).invoke(scope, index, currentComposer, 0) }, content)
    }

    /**
     * A null modifier becomes Modifier, a null state is replaced by a remembered one, the Float
     * size is wrapped as Dp, and the lambdas are adapted by itemContents before the composable
     * overload is called.
     */
    @JvmStatic
    @JvmName("carousel")
    fun carousel(
        modifier: Modifier?, count: Int, state: CarouselState?, onSelect: ((Int) -> Unit)?, itemSize: Float, unfocusedCount: Int, enabled: Boolean,
        reverseLayout: Boolean, isVisible: Boolean, overlay: Function2<*, *, *>, header: Function4<*, *, *, *, *>, footer: Function4<*, *, *, *, *>?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = run(composer, changed) {
        val wheel = state ?: rememberCarouselState()
        val (display, content) = itemContents(wheel, header, footer)
        @Suppress("UNCHECKED_CAST")
        carousel(modifier ?: Modifier, count, wheel, onSelect, Dp(itemSize), unfocusedCount, enabled, reverseLayout, isVisible, overlay as @Composable () -> Unit, display, content)
    }

    /**
     * Same adaptation as the carousel overload, except that a state must be supplied; as with the
     * composable it calls, no argument checks run.
     */
    @JvmStatic
    @JvmName("carouselContent")
    fun carouselContent(
        count: Int, state: CarouselState, onSelect: ((Int) -> Unit)?, itemSize: Float, unfocusedCount: Int, enabled: Boolean, reverseLayout: Boolean,
        isVisible: Boolean, overlay: Function2<*, *, *>, header: Function4<*, *, *, *, *>, footer: Function4<*, *, *, *, *>?, composer: Composer, changed: Int, default: Int,
    ) = run(composer, changed) {
        val (display, content) = itemContents(state, header, footer)
        @Suppress("UNCHECKED_CAST")
        carouselContent(count, state, onSelect, Dp(itemSize), unfocusedCount, enabled, reverseLayout, isVisible, overlay as @Composable () -> Unit, display, content)
    }

    /**
     * A null content falls back to the composable's empty default, and a null modifier falls back
     * to Modifier.
     */
    @JvmStatic
    @JvmName("alignedContainer")
    fun alignedContainer(modifier: Modifier?, vertical: Boolean, size: Float, content: Function2<*, *, *>?, composer: Composer, changed: Int, default: Int) =
        run(composer, changed) {
            @Suppress("UNCHECKED_CAST")
            if (content == null) alignedContainer(modifier ?: Modifier, vertical, Dp(size))
            else alignedContainer(modifier ?: Modifier, vertical, Dp(size), content as @Composable () -> Unit)
        }
}
