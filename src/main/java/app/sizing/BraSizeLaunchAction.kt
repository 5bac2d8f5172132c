/*
 * Works as a no-argument callback that passes one block to coroutineScope.x. Inside the block, the
 * screen moves to HEIGHT, state.b() is called, the modal flag is cleared, and the sizing state is
 * replaced with a copy of optimalSize.
 */
package app.sizing

import D0.B3_2
import D0.b
import K0.Z_2
import K0.g0_2
import K0.h
import ef.x
import kotlinx.coroutines.CoroutineScope

class BraSizeLaunchAction(
    val coroutineScope: CoroutineScope,
    val state: B3_2,
    val setOptimalSizeInfos: (OptimalSizeInfosUiState) -> Unit,
    val optimalSize: OptimalSizeInfosUiState,
    val currentScreenDelegate: Z_2<MeasureStep>,
    val openBoobsModalDelegate: Z_2<Boolean>,
    val braBandDelegate: g0_2,
    val braCupDelegate: g0_2,
    val ignoreBraDelegate: Z_2<Boolean>,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.x {
            currentScreenDelegate.value = MeasureStep.HEIGHT
            state.b()
            openBoobsModalDelegate.value = false
            // h() is called on the band and cup delegates when the block runs, not when the action
            // is built. ignoreBra is likewise read at that moment.
            setOptimalSizeInfos(
                optimalSize.copy(
                    braBand = braBandDelegate.h(),
                    braCup = braCupDelegate.h(),
                    ignoreBra = ignoreBraDelegate.value,
                ),
            )
        }
    }
}
