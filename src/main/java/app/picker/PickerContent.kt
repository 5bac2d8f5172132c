package app.picker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui2.CarouselComposables

/**
 * Bundles the picker arguments. When invoked, it passes them unchanged and in the same order to
 * CarouselComposables.carousel, so the whole set can be handed around as one composable value.
 */
class PickerContent(
    val modifier: Modifier,
    val selectedIndex: Int,
    val state: PickerState,
    val onSelect: (Int) -> Unit,
    val itemSize: Float,
    val itemCount: Int,
    val isEnabled: Boolean,
    val horizontal: Boolean,
    val showLabels: Boolean,
    val focus: @Composable () -> Unit,
    val display: @Composable (Int) -> Unit,
    val content: @Composable (Int) -> Unit
) {

    @Composable
    operator fun invoke() {
        CarouselComposables.carousel(
            modifier,
            selectedIndex,
            state,
            onSelect,
            Dp(itemSize),
            itemCount,
            isEnabled,
            horizontal,
            showLabels,
            focus,
            display,
            content
        )
    }
}
