package app.picker

import androidx.compose.runtime.Composable

/**
 * The wheel previews' slot contents (WheelPickerComposables), in the lowered form (composer, flags): what each
 * preview puts there is not in the tree, so each is the empty overlay that components.WheelPickers gives the wheel.
 */
object PickerSlotLambda {
    @JvmField val slotZero: @Composable () -> Unit = {}
    @JvmField val slotOne: @Composable () -> Unit = {}
    @JvmField val slotTwo: @Composable () -> Unit = {}
    @JvmField val slotThree: @Composable () -> Unit = {}
}
