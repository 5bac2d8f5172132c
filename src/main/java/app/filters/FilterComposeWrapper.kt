/*
 * Packs the arguments of one of several composables into a single object, so the call can be
 * passed around and run later as a no-argument composable. Kind picks the composable and decides
 * how arg, flag and arg2 are cast. The secondary constructors fix kind to 5 or 8 and put their
 * parameters into the slots those branches read. The casts happen only in invoke, so an arg of the
 * wrong type for its kind throws ClassCastException there, not at construction.
 */
package app.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.model2.LabelledValue
import app.scanner.showActionButtons
import app.scanner.showScanResult
import app.theme.CompleteColor
import app.ui.screens.SearchFilterContent.FilterItemContent as FilterItem
import app.ui2.ColorBoxUtils.ColoredContainer
import app.ui2.MultiSelectItems as multiSelectItems
import app.ui2.ChipFilters.sizeChips as selectableGroup
import app.ui2.ChipFilters.colorChips as selectableItems
import app.ui2.showLoginButton
import app.ui2.SingleSelectItems as singleSelectItems
import privacy.SettingsLauncher
import result.Result

class FilterComposeWrapper(
    val arg: Any,
    val flag: Boolean,
    val arg2: Any?,
    val changedBits: Int,
    val kind: Int,
) {
    /**
     * Kind 5: the login callback goes in arg, shop-button visibility in flag and the optional skip
     * callback in arg2.
     */
    constructor(onClickLogIn: () -> Unit, onClickSkip: (() -> Unit)?, shopButtonVisible: Boolean, changedBits: Int) : this(
        onClickLogIn,
        shopButtonVisible,
        onClickSkip,
        changedBits,
        5,
    )

    /**
     * Kind 8: the slot order differs from the parameter order; the permission callback goes in
     * arg, field visibility in flag and the settings launcher in arg2, matching what the
     * showActionButtons branch casts.
     */
    constructor(homePickupStoreFieldVisible: Boolean, onRequestPermissionButtonClicked: () -> Unit, privacySettingsLauncher: SettingsLauncher, changedBits: Int) : this(
        onRequestPermissionButtonClicked,
        homePickupStoreFieldVisible,
        privacySettingsLauncher,
        changedBits,
        8,
    )

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Branches that pass currentComposer also pass changedBits with its lowest bit set
                // through K0.b_2.E; the other branches pass only the three slot values.
                FilterItem(
                    arg as app.model2.LabelledValue,
                    flag,
                    arg2 as FilterUpdateLambda, currentComposer, K0.b_2.E(changedBits or 1),
                )
            }
            // Kinds 1 to 4 share one argument shape, a FacetValue list plus a
            // FilterValuesLambda, and differ only in the composable called.
            1 -> {
                singleSelectItems(
                    arg as List<app.model2.FacetValue>,
                    flag,
                    arg2 as FilterValuesLambda,
                )
            }
            2 -> {
                multiSelectItems(
                    arg as List<app.model2.FacetValue>,
                    flag,
                    arg2 as FilterValuesLambda,
                )
            }
            3 -> {
                selectableItems(
                    arg as List<app.model2.FacetValue>,
                    flag,
                    arg2 as FilterValuesLambda, currentComposer, K0.b_2.E(changedBits or 1),
                )
            }
            4 -> {
                selectableGroup(
                    arg as List<app.model2.FacetValue>,
                    flag,
                    arg2 as FilterValuesLambda, currentComposer, K0.b_2.E(changedBits or 1),
                )
            }
            5 -> {
                showLoginButton(
                    arg as () -> Unit,
                    arg2 as (() -> Unit)?,
                    flag, currentComposer, K0.b_2.E(changedBits or 1),
                )
            }
            6 -> {
                // arg2 must be a composable lambda with a BoxScope receiver.
                ColoredContainer(
                    arg as CompleteColor,
                    flag,
                    arg2 as @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit,
                )
            }
            7 -> {
                showScanResult(
                    arg as Result<*>,
                    flag,
                    arg2 as @Composable () -> Unit,
                )
            }
            else -> {
                // Any kind not matched above lands here, so kind 8 from the second constructor is
                // served by this branch.
                showActionButtons(
                    flag,
                    arg as () -> Unit,
                    arg2 as SettingsLauncher,
                )
            }
        }
    }
}
