/*
 * Packs many no-argument state callbacks into one Function0. invoke picks a branch by caseIndex
 * and then writes a fixed value into the captured state (null, true, false or a MeasureStep),
 * flips a stored Boolean, or returns a value derived from the state. Cases 9, 10 and 23 return
 * that value, and every other case returns Unit.
 */
package app.shop

import com.lorvavo.kiabi.activity.presentation.activity.legacy.KiabiWebview
import androidx.compose.ui.unit.Dp
import app.model2.ProductEntity
import runtime.MutableState
import app.sizing.MeasureStep

// Reads or updates a captured state delegate; the case index selects the action.
class DelegateSetterLambda(
    val caseIndex: Int,
    val stateDelegate: MutableState<Any?>,
) : kotlin.jvm.functions.Function0<Any?> {
    /**
     * Indices above 28 all reach the else branch, which toggles the Boolean just as case 13 does.
     */
    override fun invoke(): Any? {
        val state = stateDelegate
        when (caseIndex) {
            0 -> { state.value = null; return Unit }
            1 -> { state.value = false; return Unit }
            2 -> { state.value = true; return Unit }
            3 -> { state.value = false; return Unit }
            4 -> { state.value = null; return Unit }
            5 -> { state.value = false; return Unit }
            6 -> { state.value = true; return Unit }
            7 -> { state.value = false; return Unit }
            8 -> { state.value = false; return Unit }
            // Halves the stored Dp, so 24.dp yields 12.dp. A state that does not hold a Dp throws.
            9 -> { return Dp((state.value as Dp).value / 2) }
            10 -> { return (state.value as List<*>).size }
            11 -> { state.value = true; return Unit }
            12 -> { state.value = false; return Unit }
            // A null or non-Boolean value fails the cast, so the state must already hold a
            // Boolean.
            13 -> { state.value = !(state.value as Boolean); return Unit }
            14 -> { state.value = false; return Unit }
            // Cases 15 to 20 each move the measurement flow to one fixed step.
            15 -> { state.value = MeasureStep.BIRTH; return Unit }
            16 -> { state.value = MeasureStep.HIPS; return Unit }
            17 -> { state.value = MeasureStep.GENDER; return Unit }
            18 -> { state.value = MeasureStep.WEIGHT; return Unit }
            19 -> { state.value = MeasureStep.RESULT; return Unit }
            20 -> { state.value = MeasureStep.BELLY; return Unit }
            // The held webview is stopped and destroyed before the state lets go of it. With no
            // webview stored, only the null write happens.
            21 -> { (state.value as KiabiWebview?)?.stopLoading(); (state.value as KiabiWebview?)?.destroy(); state.value = null; return Unit }
            22 -> { state.value = null; return Unit }
            // Uses the image count, or 1 when the product or its image list is null. A product
            // with 3 images gives 3, and a missing product still gives 1.
            23 -> { return ((state.value as ProductEntity?)?.images?.size ?: 1) }
            24 -> { state.value = false; return Unit }
            25 -> { state.value = true; return Unit }
            26 -> { state.value = false; return Unit }
            27 -> { state.value = true; return Unit }
            28 -> { state.value = false; return Unit }
            else -> { state.value = !(state.value as Boolean); return Unit }
        }
    }
}
