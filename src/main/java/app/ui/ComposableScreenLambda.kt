/*
 * Bundles the arguments of one of four composables so the call can be repeated later through
 * invoke. Each secondary constructor decides which argument goes into which slot, and invoke casts
 * the slots back in the order its variant expects. A slot of the wrong type throws
 * ClassCastException only at call time. The flag is passed through unchanged.
 */
package app.ui

import app.filters.FilterUpdateLambda
import app.model2.OptimalSizeResultEntity
import app.model2.Size2
import app.shop.SearchAction
import app.theme.CompleteColor
import app.ui.components.ProductActionCallback
import app.ui.screens.ResultScreens
import app.ui.screens.SearchFilterContent
import app.ui2.ImageComposables
import androidx.compose.runtime.internal.ComposableLambda
import result.Result

// Re-runs the composable picked by variant with the captured arguments and updated change flags.
class ComposableScreenLambda private constructor(
    val variant: Int,
    val flag: Boolean,
    val changed: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val lastCallback: Function0<*>?
) : Function2<K0.o, Int, Unit> {

    /**
     * Variant 2: otherResult goes to firstArg and modifier to secondArg, which matches the swapped
     * casts in invoke.
     */
    constructor(
        modifier: W0.q_2?,
        otherResult: Result<*>?,
        result: Result<*>?,
        flag: Boolean,
        onClickAddToCart: Function0<*>?,
        onClickEditProfile: Function0<*>?,
        onClose: Function0<*>?,
        changed: Int
    ) : this(2, flag, changed, otherResult, modifier, result, onClickAddToCart, onClickEditProfile, onClose)

    /**
     * Variant 0: secondModifier lands in thirdArg and style in fourthArg, mirrored by the casts in
     * invoke.
     */
    constructor(
        painter: androidx.compose.ui.graphics.painter.Painter?,
        modifier: W0.q_2?,
        style: ComposableLambda?,
        flag: Boolean,
        secondModifier: W0.q_2?,
        color: CompleteColor?,
        onClick: ProductActionCallback?,
        changed: Int
    ) : this(0, flag, changed, painter, modifier, secondModifier, style, color, onClick)

    /**
     * The caller chooses the variant; 1 selects SearchFilterBar, and any value other than 0, 1 or
     * 2 selects showResultDetails.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        flag: Boolean,
        fourthArg: Ie.g_2?,
        fifthArg: Any?,
        lastCallback: Function0<*>?,
        changed: Int,
        variant: Int
    ) : this(variant, flag, changed, firstArg, secondArg, thirdArg, fourthArg, fifthArg, lastCallback)

    /**
     * The incoming i is ignored; every branch ORs 1 into the stored changed value before handing
     * it to K0.b_2.E.
     */
    override fun invoke(composer: K0.o, i: Int) {
        when (variant) {
            0 -> ImageComposables.PainterButton(firstArg as androidx.compose.ui.graphics.painter.Painter, secondArg as W0.q_2, fourthArg as ComposableLambda, flag, thirdArg as W0.q_2, fifthArg as CompleteColor, lastCallback as ProductActionCallback, composer, K0.b_2.E(changed or 1))
            // fifthArg is the only slot cast to a nullable type here, so it alone may hold null.
            1 -> SearchFilterContent.SearchFilterBar(firstArg as String, secondArg as List<app.model2.FacetValueEntity>, thirdArg as Function1<Any?, Unit>, flag, fourthArg as FilterUpdateLambda, fifthArg as String?, lastCallback as SearchAction, composer, K0.b_2.E(changed or 1))
            2 -> ResultScreens.showResult(secondArg as W0.q_2, firstArg as Result<*>?, thirdArg as Result<*>, flag, fourthArg as Function0<Unit>, fifthArg as Function0<Unit>, lastCallback as Function0<Unit>, composer, K0.b_2.E(changed or 1))
            else -> ResultScreens.showResultDetails(firstArg as OptimalSizeResultEntity, secondArg as Result<*>?, thirdArg as Size2, flag, fourthArg as Function0<Unit>, fifthArg as Function0<Unit>, lastCallback as Function0<Unit>, composer, K0.b_2.E(changed or 1))
        }
    }
}
