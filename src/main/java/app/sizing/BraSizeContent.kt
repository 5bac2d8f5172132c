/*
 * Renders one step of the sizing flow inside an animated content scope, picking the screen from
 * the ordinal of the MeasureStep handed to invoke. Ordinals 0 to 8 lead, in turn, to a continue
 * screen, year, loosening, belly shape, hip shape, gender, height and weight pickers, and a
 * results screen. Every picker receives its select callback as an object built from setOptimalSize
 * and optimalSizeInfos. Its back or continue action is built from currentScreenState. Each
 * callback is built once and then reused, except where a check on the inputs it captures comes
 * back true. The last step only forwards the band and cup results and the three result callbacks.
 */
package app.sizing

import K0.I
import K0.O
import K0.P
import K0.U
import K0.Y
import K0.d
import K0.f
import K0.f0
import K0.g
import K0.h
import K0.i0
import K0.j
import K0.m
import K0.n
import K0.q
import K0.U_2
import K0.Z_2
import androidx.compose.runtime.CompositionLocalMap
import K1.y_2
import W0.q_2
import androidx.compose.foundation.layout.a_2
import app.actions.OptimalSizeAction
import app.actions.StateAction
import app.callbacks.ScreenStateAction
import result.Result
import app.groups.GroupHelpers
import app.inputs.StateSetter
import app.model2.BraSizeInfos
import app.nodes.ComposeNodeFactory
import app.ui.screens.BellyShapePickerKt
import app.ui.screens.ContinueScreens
import app.ui.screens.GenderPickerKt
import app.ui.screens.HeightPickerKt
import app.ui.screens.HipShapePickerKt
import app.ui.screens.LooseningPickerKt
import app.ui.screens.ResultScreens
import app.ui.screens.WeightPickerKt
import app.ui.screens.YearPickerKt
import app.theme.Dimens
import ef.x_2
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Fields are fixed at construction and read on every invoke. Only the gender step reads
 * screenState; every other back or continue action receives currentScreenState instead.
 */
class BraSizeContent(
    val setOptimalSize: (OptimalSizeInfosUiState) -> Unit,
    val optimalSizeInfos: OptimalSizeInfosUiState,
    val screenState: Z_2<MeasureStep>,
    val contentKey: () -> Unit,
    val lastSelection: BraSizeInfos?,
    val bandState: Result<*>,
    val cupState: Result<*>,
    val onBandSelected: () -> Unit,
    val onCupSelected: () -> Unit,
    val onBackPressed: () -> Unit,
    val currentScreenState: Z_2<MeasureStep>,
) : We.m_2<androidx.compose.animation.AnimatedContentScope, MeasureStep, K0.o, Int, Unit> {
    /**
     * Sets up one container node, then emits the content of exactly one step into it. The Y call
     * before the node and the q(true) call after the when bracket everything that the branch
     * emits.
     */
    override fun invoke(
        animatedContentScope: androidx.compose.animation.AnimatedContentScope,
        screen: MeasureStep,
        composer: K0.o,
        changed: Int,
    ) {
        val modifier = W0.n.b
        val padding = Dimens.contentPadding
        // Keeps the unpadded modifier in its own value because the year step builds its field
        // modifier from it rather than from the padded one.
        val paddedModifier: q_2 = a_2.o(modifier, padding, 0.0f, 2)
        // layout node that hosts the current step
        val measurePolicy: MeasurePolicy = k0.s_2.d(W0.d_2.a, false)
        val keyHash = composer.P
        val localMap: CompositionLocalMap = composer.n()
        val materialized: q_2 = W0.a_2.d(composer, paddedModifier)
        val factory: u1.j = u1.k_2.b
        // Chooses between m(factory) and i0() by composer.O. After that, the measure policy, the
        // local map and the materialized modifier are written in that order through b_2.z.
        composer.Y()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.i0()
        }
        K0.b_2.z(composer, measurePolicy, u1.k_2.f)
        K0.b_2.z(composer, localMap, u1.k_2.e)
        val setKeyHash: u1.i_2 = u1.k_2.g
        if (composer.O || composer.I() != keyHash) {
            ComposeNodeFactory.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        K0.b_2.z(composer, materialized, u1.k_2.d)
        val empty: U_2 = K0.k_2.a
        // one step per MeasureStep entry
        when (screen.ordinal) {
            // The continue action captures only currentScreenState, so it is built once and never
            // rebuilt.
            0 -> {
                composer.U(2035199050)
                composer.U(2035201042)
                var onContinue = composer.I()
                if (onContinue === empty) {
                    onContinue = StateAction(15, currentScreenState)
                    composer.f0(onContinue)
                }
                composer.q(false)
                ContinueScreens.ContinueScreen(null, onContinue as () -> Unit, composer, 48)
                composer.q(false)
            }

            1 -> {
                composer.U(-1333058090)
                composer.U(2035208641)
                var fieldState = composer.I()
                if (fieldState === empty) {
                    val birthYear = optimalSizeInfos.birthYear
                    // A stored birth year of 0 counts as unset, so the field starts empty. For
                    // example, 1990 gives the text "1990" and a selection built from (4, 4); 0
                    // gives "" and (0, 0).
                    val initialYear: Int? = if (birthYear == 0) null else birthYear
                    val text = initialYear?.toString() ?: ""
                    val length = text.length
                    val selection = F1.u_2.b(length, length)
                    fieldState = K0.b_2.t(y_2(text, 4, selection))
                    composer.f0(fieldState)
                }
                val textState = fieldState as Z_2<y_2>
                var focusRequester = GroupHelpers.switchGroup(2035223742, composer, false)
                if (focusRequester === empty) {
                    focusRequester = androidx.compose.ui.focus.FocusRequester()
                    composer.f0(focusRequester)
                }
                val requester = focusRequester as androidx.compose.ui.focus.FocusRequester
                composer.q(false)
                composer.U(2035227842)
                var focusEffect = composer.I()
                if (focusEffect === empty) {
                    // The effect is built once around the requester and run through b_2.f with the
                    // constant key Unit, so the same effect object is supplied on every pass.
                    focusEffect = RequestFocusEffect(requester, null)
                    composer.f0(focusEffect)
                }
                composer.q(false)
                K0.b_2.f(composer, Unit, focusEffect as suspend x_2.() -> Unit)
                val yearText = textState.value
                val fieldModifier: q_2 = a_2.q(modifier, 0.0f, 0.0f, 0.0f, padding, 7)
                composer.U(2035235424)
                var onValueChange = composer.I()
                if (onValueChange === empty) {
                    onValueChange = StateSetter(13, textState)
                    composer.f0(onValueChange)
                }
                composer.q(false)
                composer.U(2035244205)
                // Uses `or` rather than `||`, so both h calls always run, even when the first one
                // already returns true.
                val inputsChanged = composer.h(setOptimalSize) or composer.h(optimalSizeInfos)
                var onConfirm = composer.I()
                // Rebuilt when either check is true, so confirming captures the latest
                // optimalSizeInfos. textState and currentScreenState are not part of this check.
                if (inputsChanged || onConfirm === empty) {
                    onConfirm = OptimalSizeAction(setOptimalSize, optimalSizeInfos, textState, currentScreenState, 2)
                    composer.f0(onConfirm)
                }
                composer.q(false)
                YearPickerKt.yearPicker(
                    yearText,
                    false,
                    false,
                    fieldModifier,
                    requester,
                    onValueChange as (y_2) -> Unit,
                    onConfirm as () -> Unit,
                    composer,
                    221184,
                    6,
                )
                composer.q(false)
            }

            // Ordinals 2, 3, 4 and 6 share one shape. The picker gets the current value, a select
            // callback rebuilt when setOptimalSize or optimalSizeInfos is reported changed, and a
            // back action built once from currentScreenState with its own code (20, 16, 17 and
            // 18).
            2 -> {
                composer.U(2035255393)
                // This is null when no loosening is set. In that case the picker is given null as
                // the current value.
                val loosening = optimalSizeInfos.loosening?.name
                composer.U(2035259627)
                val inputsChanged = composer.h(setOptimalSize) or composer.h(optimalSizeInfos)
                var onSelect = composer.I()
                if (inputsChanged || onSelect === empty) {
                    // Each step passes its own number to OptimalSizeChoice: loosening 5, belly
                    // shape 0, hip shape 1, gender 2, height 3 and weight 4.
                    onSelect = OptimalSizeChoice(setOptimalSize, optimalSizeInfos, 5)
                    composer.f0(onSelect)
                }
                var onBack = GroupHelpers.switchGroup(2035275954, composer, false)
                if (onBack === empty) {
                    onBack = StateAction(20, currentScreenState)
                    composer.f0(onBack)
                }
                composer.q(false)
                LooseningPickerKt.LooseningPicker(
                    24576,
                    6,
                    composer,
                    null,
                    loosening,
                    onBack as () -> Unit,
                    onSelect as (String?) -> Unit,
                    false,
                )
                composer.q(false)
            }

            3 -> {
                composer.U(2035282367)
                // Passes the enum name, or null when unset, so the picker works with strings and
                // hands a String? back to onSelect.
                val bellyShape = optimalSizeInfos.bellyShape?.name
                composer.U(2035286509)
                val inputsChanged = composer.h(setOptimalSize) or composer.h(optimalSizeInfos)
                var onSelect = composer.I()
                if (inputsChanged || onSelect === empty) {
                    onSelect = OptimalSizeChoice(setOptimalSize, optimalSizeInfos, 0)
                    composer.f0(onSelect)
                }
                var onBack = GroupHelpers.switchGroup(2035302897, composer, false)
                if (onBack === empty) {
                    onBack = StateAction(16, currentScreenState)
                    composer.f0(onBack)
                }
                composer.q(false)
                BellyShapePickerKt.BellyShapePicker(
                    24576,
                    6,
                    composer,
                    null,
                    bellyShape,
                    onBack as () -> Unit,
                    onSelect as (String?) -> Unit,
                    false,
                )
                composer.q(false)
            }

            4 -> {
                composer.U(2035309242)
                // As with belly shape, only the name is passed. A hip shape that is not set
                // reaches the picker as null.
                val hipShape = optimalSizeInfos.hipShape?.name
                composer.U(2035313289)
                val inputsChanged = composer.h(setOptimalSize) or composer.h(optimalSizeInfos)
                var onSelect = composer.I()
                if (inputsChanged || onSelect === empty) {
                    onSelect = OptimalSizeChoice(setOptimalSize, optimalSizeInfos, 1)
                    composer.f0(onSelect)
                }
                var onBack = GroupHelpers.switchGroup(2035329555, composer, false)
                if (onBack === empty) {
                    onBack = StateAction(17, currentScreenState)
                    composer.f0(onBack)
                }
                composer.q(false)
                HipShapePickerKt.HipShapePicker(
                    24576,
                    6,
                    composer,
                    null,
                    hipShape,
                    onBack as () -> Unit,
                    onSelect as (String?) -> Unit,
                    false,
                )
                composer.q(false)
            }

            5 -> {
                composer.U(2035336239)
                val gender = optimalSizeInfos.gender?.name
                composer.U(2035340069)
                val inputsChanged = composer.h(setOptimalSize) or composer.h(optimalSizeInfos)
                var onSelect = composer.I()
                if (inputsChanged || onSelect === empty) {
                    onSelect = OptimalSizeChoice(setOptimalSize, optimalSizeInfos, 2)
                    composer.f0(onSelect)
                }
                composer.q(false)
                composer.U(2035356428)
                // Unlike the other pickers, back here is a ScreenStateAction built from
                // optimalSizeInfos and both screen states. It is rebuilt when optimalSizeInfos or
                // screenState is reported changed.
                val stateChanged = composer.h(optimalSizeInfos) or composer.h(screenState)
                var onBack = composer.I()
                if (stateChanged || onBack === empty) {
                    onBack = ScreenStateAction(optimalSizeInfos, currentScreenState, screenState, 9)
                    composer.f0(onBack)
                }
                composer.q(false)
                GenderPickerKt.GenderPicker(
                    0,
                    6,
                    composer,
                    null,
                    gender,
                    onBack as () -> Unit,
                    onSelect as (String?) -> Unit,
                    false,
                )
                composer.q(false)
            }

            6 -> {
                composer.U(2035369263)
                // Height is passed as a nullable Int, and the picker hands a plain Int back to
                // onSelect.
                val height: Int? = optimalSizeInfos.height
                composer.U(2035373093)
                val inputsChanged = composer.h(setOptimalSize) or composer.h(optimalSizeInfos)
                var onSelect = composer.I()
                if (inputsChanged || onSelect === empty) {
                    onSelect = OptimalSizeChoice(setOptimalSize, optimalSizeInfos, 3)
                    composer.f0(onSelect)
                }
                var onBack = GroupHelpers.switchGroup(2035378323, composer, false)
                if (onBack === empty) {
                    onBack = StateAction(18, currentScreenState)
                    composer.f0(onBack)
                }
                composer.q(false)
                HeightPickerKt.HeightPicker(
                    24576,
                    6,
                    composer,
                    null,
                    height,
                    onBack as () -> Unit,
                    onSelect as (Int) -> Unit,
                    false,
                )
                composer.q(false)
            }

            7 -> {
                // This step builds its back action before its select callback, the reverse of the
                // other pickers. Each block keeps its own U call and q(false) around the read and
                // possible rebuild.
                composer.U(-1327592077)
                val weight: Int? = optimalSizeInfos.weight
                composer.U(2035393491)
                var onBack = composer.I()
                if (onBack === empty) {
                    onBack = StateAction(19, currentScreenState)
                    composer.f0(onBack)
                }
                composer.q(false)
                composer.U(2035388261)
                val inputsChanged = composer.h(setOptimalSize) or composer.h(optimalSizeInfos)
                var onSelect = composer.I()
                if (inputsChanged || onSelect === empty) {
                    onSelect = OptimalSizeChoice(setOptimalSize, optimalSizeInfos, 4)
                    composer.f0(onSelect)
                }
                composer.q(false)
                WeightPickerKt.WeightPicker(
                    3072,
                    6,
                    composer,
                    null,
                    weight,
                    onBack as () -> Unit,
                    onSelect as (Int) -> Unit,
                    false,
                )
                composer.q(false)
            }

            8 -> {
                composer.U(-1327117064)
                composer.U(2035400762)
                val onShown = contentKey
                val keyChanged = composer.h(onShown)
                var shownEffect = composer.I()
                // The start effect is rebuilt when contentKey is reported changed, yet it is still
                // run with the constant key Unit.
                if (keyChanged || shownEffect === empty) {
                    shownEffect = InvokeOnStartEffect(onShown, null)
                    composer.f0(shownEffect)
                }
                composer.q(false)
                K0.b_2.f(composer, Unit, shownEffect as suspend x_2.() -> Unit)
                // noSelection is true only when lastSelection is null. bandState, cupState and the
                // three callbacks go to the results screen unchanged.
                val noSelection = lastSelection == null
                ResultScreens.showSizeResults(
                    null,
                    bandState,
                    cupState,
                    noSelection,
                    onBandSelected,
                    onCupSelected,
                    onBackPressed,
                    composer,
                    576,
                )
                composer.q(false)
            }

            else -> throw GroupHelpers.unexpectedBranch(2035203728, composer, false)
        }
        // Runs once after whichever branch completed, matching the Y call made before the node was
        // set up.
        composer.q(true)
    }
}
