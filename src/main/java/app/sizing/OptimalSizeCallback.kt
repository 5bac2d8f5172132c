/*
 * Each public constructor fixes the mode and files its callbacks into the generic primary,
 * trailing and extra slots; invoke unpacks those slots in the matching composable's parameter
 * order, so each constructor's own parameter order mirrors the composable it targets.
 */
package app.sizing

import androidx.compose.runtime.Composer
import node.ComposeUtils.updateChangedFlags
import measurements.SizeProfile
import screens.OptimalSizeInfosForm
import screens.OptimalSizeResultContent
import uistate.UiResult

// Re-invokes one of the optimal size composables with its captured arguments;
// the meaning of the callbacks depends on the mode
class OptimalSizeCallback private constructor(
	private val mode: Int,
	private val optimalSize: OptimalSizeInfosUiState,
	private val profilStatus: UiResult?,
	private val optimalSizeResult: UiResult,
	private val sizeProfile: SizeProfile?,
	private val setOptimalSizeInfos: (OptimalSizeInfosUiState) -> Unit,
	private val primaryCallback: () -> Unit,
	private val onClickEditProfile: () -> Unit,
	private val trailingCallback: () -> Unit,
	private val extraCallback: () -> Unit,
	private val changedFlags: Int
) : (Composer, Int) -> Unit {
	
	/**
	 * Mode 1 for OptimalSizeResultContent: saveOptimalSizeInfo becomes primaryCallback,
	 * onClickAddToCart trailingCallback and onClose extraCallback.
	 */
	constructor(
		optimalSizeInfos: OptimalSizeInfosUiState,
		profilStatus: UiResult?,
		optimalSizeResult: UiResult,
		sizeProfile: SizeProfile?,
		setOptimalSize: (OptimalSizeInfosUiState) -> Unit,
		saveOptimalSizeInfo: () -> Unit,
		onClickEditProfile: () -> Unit,
		onClickAddToCart: () -> Unit,
		onClose: () -> Unit,
		changedFlags: Int
	) : this(
		1,
		optimalSizeInfos,
		profilStatus,
		optimalSizeResult,
		sizeProfile,
		setOptimalSize,
		saveOptimalSizeInfo,
		onClickEditProfile,
		onClickAddToCart,
		onClose,
		changedFlags
	)
	
	/**
	 * Mode 0 for OptimalSizeInfosForm: sizeProfile precedes optimalSizeResult in this list, and
	 * onClickAddToCart becomes primaryCallback, onClose trailingCallback and saveOptimalSizeInfo
	 * extraCallback.
	 */
	constructor(
		optimalSize: OptimalSizeInfosUiState,
		profilStatus: UiResult?,
		sizeProfile: SizeProfile?,
		optimalSizeResult: UiResult,
		setOptimalSizeInfos: (OptimalSizeInfosUiState) -> Unit,
		onClickAddToCart: () -> Unit,
		saveOptimalSizeInfo: () -> Unit,
		onClickEditProfile: () -> Unit,
		onClose: () -> Unit,
		changedFlags: Int
	) : this(
		0,
		optimalSize,
		profilStatus,
		optimalSizeResult,
		sizeProfile,
		setOptimalSizeInfos,
		onClickAddToCart,
		onClickEditProfile,
		onClose,
		saveOptimalSizeInfo,
		changedFlags
	)
	
	override fun invoke(composer: Composer, changed: Int) {
		// The incoming changed value is not used; the captured flags with bit 0 set go through
		// updateChangedFlags instead, e.g. captured 6 becomes 7 before the update.
		val updatedFlags = updateChangedFlags(changedFlags or 1)
		when (mode) {
			0 -> {
				// Arguments follow the second public constructor's order.
				OptimalSizeInfosForm(
					optimalSize,
					profilStatus,
					sizeProfile,
					optimalSizeResult,
					setOptimalSizeInfos,
					primaryCallback,
					extraCallback,
					onClickEditProfile,
					trailingCallback,
					composer,
					updatedFlags
				)
			}
			
			else -> {
				// Arguments here follow the first public constructor's order, so the result comes
				// before sizeProfile.
				OptimalSizeResultContent(
					optimalSize,
					profilStatus,
					optimalSizeResult,
					sizeProfile,
					setOptimalSizeInfos,
					primaryCallback,
					onClickEditProfile,
					trailingCallback,
					extraCallback,
					composer,
					updatedFlags
				)
			}
		}
	}
}
