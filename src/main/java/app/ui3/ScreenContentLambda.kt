/*
 * Packs the arguments for one of three composable calls into untyped fields and replays them when
 * invoked. Each public constructor fixes variantNumber and what each field holds: 0 for
 * ObserveLifecycle with lambdas, 1 for the gallery screen on CurrentColorImages, 2 for the product
 * card. invoke casts each field back to the type its constructor took, so constructors and invoke
 * branches must change together.
 */
package app.ui3

import app.ui.state.CurrentColorImages
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation2.NavigationActionLambda
import app.ui.screens.ImageGalleryPage as ProductGalleryScreen
import app.ui2.ObserveLifecycle
import app.model2.renderProductCard as ProductCardContent
import app.model2.ProductLight
import productview.ProductViewType

// Holds the arguments of one of three composable calls; variantNumber picks the one that runs
class ScreenContentLambda private constructor(
    val variantNumber: Int,
    private val content: Any?,
    private val items: Any?,
    private val sharedScope: Any?,
    private val animatedScope: Any?,
    private val state: Any?,
    private val onAction: Function<*>,
    private val changedFlags: Int,
    private val changedFlags2: Int
) {

    /**
     * invoke passes changedFlags to the gallery screen as its second argument after the image
     * list.
     */
    constructor(
        content: CurrentColorImages,
        items: List<String>,
        changedFlags: Int,
        sharedScope: SharedTransitionScope,
        animatedScope: AnimatedContentScope,
        state: Modifier,
        onAction: NavigationActionLambda,
        changedFlags2: Int
    ) : this(1, content, items, sharedScope, animatedScope, state, onAction, changedFlags, changedFlags2)

    /**
     * content takes any value, but invoke casts it to a nullable () -> Unit, so anything other
     * than null or a function throws ClassCastException when composed.
     */
    constructor(
        content: Any?,
        items: () -> Unit,
        sharedScope: () -> Unit,
        animatedScope: () -> Unit,
        state: () -> Unit,
        onAction: () -> Unit,
        changedFlags: Int,
        changedFlags2: Int
    ) : this(0, content, items, sharedScope, animatedScope, state, onAction, changedFlags, changedFlags2)

    /**
     * Variant 2: animatedScope holds a Modifier, state a ProductViewType, items a () -> Boolean,
     * and onAction takes the ProductLight.
     */
    constructor(
        content: ProductLight,
        animatedScope: Modifier,
        state: ProductViewType,
        items: () -> Boolean,
        onAction: (ProductLight) -> Unit,
        sharedScope: () -> Unit,
        changedFlags: Int,
        changedFlags2: Int
    ) : this(2, content, items, sharedScope, animatedScope, state, onAction, changedFlags, changedFlags2)

    /**
     * Because the primary constructor is private, only the three public constructors set
     * variantNumber, keeping each branch's casts in line with what was stored. Any value other
     * than 0 and 1 falls to the product card branch. Casts to function and list types check only
     * the raw type, not parameter or element types.
     */
    @Composable
    operator fun invoke() {
        when (variantNumber) {
            0 -> {
                // Arguments go in field order, matching the variant 0 constructor.
                ObserveLifecycle(
                    content as (() -> Unit)?,
                    items as () -> Unit,
                    sharedScope as () -> Unit,
                    animatedScope as () -> Unit,
                    state as () -> Unit,
                    onAction as () -> Unit
                )
            }
            1 -> {
                (content as CurrentColorImages).ProductGalleryScreen(
                    items as List<String>,
                    changedFlags,
                    sharedScope as SharedTransitionScope,
                    animatedScope as AnimatedContentScope,
                    state as Modifier,
                    onAction as NavigationActionLambda
                )
            }
            else -> {
                // Arguments follow the variant 2 constructor's parameter order rather than the
                // field order.
                ProductCardContent(
                    content as ProductLight,
                    animatedScope as Modifier,
                    state as ProductViewType,
                    items as () -> Boolean,
                    onAction as (ProductLight) -> Unit,
                    sharedScope as () -> Unit
                )
            }
        }
    }
}
