/*
 * Chooses by mode how the complete-look content for a bottom sheet state is shown. Mode 0 renders
 * a section of list items. Mode 1 renders the complete look with wrapped callbacks. Every other
 * mode renders a section whose body is a new instance of this class in mode 1.
 */
package app.ui.product

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.model2.ProductLight
import app.shopping.WishlistAction
import result.Result as BottomSheetState
import app.compose.screen.CallbackWrapper
import app.ui.common.SectionComposables
import app.ui.look.CompleteLookListContent
import app.ui.screens.CompleteLookComposables
import app.ui.screens.renderCompleteLook

class ProductItemContent(
    private val state: BottomSheetState<*>,
    private val onItemClick: (ProductLight) -> Boolean,
    private val onSelect: (Any?) -> Unit,
    private val content: (ProductLight, WishlistAction) -> Unit,
    private val mode: Int
) {
    // Modes 0 and 2 are item bodies of a lazy list (argument is the LazyItemScope),
    // mode 1 renders the section content for the list handed in by the section.
    @Composable
    operator fun invoke(argument: Any) {
        when (mode) {
            // A new list content object is built each time the section runs this lambda, and it is
            // invoked with the list at once.
            0 -> SectionComposables.renderSection(state) { list ->
                CompleteLookListContent(onItemClick, onSelect, content)(list)
            }
            // completeLookResult is always null here. The item click passes straight through,
            // while the other two callbacks are wrapped once and remembered against their own
            // callback.
            1 -> CompleteLookComposables.renderCompleteLook(
                state = state,
                completeLookResult = null,
                onProductClick = onItemClick,
                selectedOperation = remember(onSelect) { CallbackWrapper(16, onSelect) },
                onShopSelected = remember(content) { BiCallbackAdapter(content, 1) }
            )
            else -> SectionComposables.renderSection(state) { list ->
                ProductItemContent(state, onItemClick, onSelect, content, 1)(list)
            }
        }
    }
}
