/*
 * Renders the product card for the item at the requested index, wiring the three actions by kind.
 * The tertiary action and one other are always wrapped with the item in ConditionalAction; the
 * remaining one is either bound through ItemCallback or passed unchanged. The scope argument is
 * never read.
 */
package app.action

import K0.n
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import productview.ProductViewType
import app.model2.ProductLight
import app.model2.renderProductCard

// Item content for lazy lists (kind 0 and default) and lazy grids (kinds 1-3); the scope is only passed through.
class ItemContent(val items: List<ProductLight>, val primaryAction: Function1<ProductLight, kotlin.Unit>, val secondaryAction: Function1<ProductLight, kotlin.Unit>, val tertiaryAction: Function1<ProductLight, kotlin.Unit>, val kind: Int) : @Composable (Any, Int) -> kotlin.Unit {
    @Composable
    override fun invoke(scope: Any, index: Int) {
        // Throws IndexOutOfBoundsException for an index outside items, so the item count given to
        // the list must not exceed items.size.
        val item: ProductLight = items[index]
        // Any kind outside 0-3 falls to the else branch, which wires exactly like kind 0.
        when(kind) {
            // Kind 0: ItemCallback makes selection report this item, ignoring the card's argument.
            0 -> renderProductCard(
                product = item,
                selectedImageForThumbstripVisible = ConditionalAction(primaryAction, item, 0) as () -> Boolean,
                onSelectImageForThumbstrip = ItemCallback(secondaryAction, item, 0),
                onViewNextCatlog = ConditionalAction(tertiaryAction, item, 1) as () -> Unit,
            )
            // Kind 1 keeps kind 0's wiring, adding the modifier and the Single view type.
            1 -> renderProductCard(
                product = item,
                modifier = c_2.n(Modifier, 186),
                viewType = ProductViewType.Single,
                selectedImageForThumbstripVisible = ConditionalAction(primaryAction, item, 2) as () -> Boolean,
                onSelectImageForThumbstrip = ItemCallback(secondaryAction, item, 1),
                onViewNextCatlog = ConditionalAction(tertiaryAction, item, 3) as () -> Unit,
            )
            // Kinds 2 and 3 swap roles: the secondary action backs the visibility check, and the
            // unwrapped primary action receives whatever product the card passes, not the bound
            // item.
            2 -> renderProductCard(
                product = item,
                modifier = c_2.n(Modifier, 186),
                viewType = ProductViewType.Single,
                selectedImageForThumbstripVisible = ConditionalAction(secondaryAction, item, 4) as () -> Boolean,
                onSelectImageForThumbstrip = primaryAction,
                onViewNextCatlog = ConditionalAction(tertiaryAction, item, 5) as () -> Unit,
            )
            // Same wiring as kind 2; only the wrapper kind numbers differ.
            3 -> renderProductCard(
                product = item,
                modifier = c_2.n(Modifier, 186),
                viewType = ProductViewType.Single,
                selectedImageForThumbstripVisible = ConditionalAction(secondaryAction, item, 6) as () -> Boolean,
                onSelectImageForThumbstrip = primaryAction,
                onViewNextCatlog = ConditionalAction(tertiaryAction, item, 7) as () -> Unit,
            )
            else -> renderProductCard(
                product = item,
                selectedImageForThumbstripVisible = ConditionalAction(primaryAction, item, 8) as () -> Boolean,
                onSelectImageForThumbstrip = ItemCallback(secondaryAction, item, 3),
                onViewNextCatlog = ConditionalAction(tertiaryAction, item, 9) as () -> Unit,
            )
        }
    }
}
