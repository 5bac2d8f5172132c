package app.picker

import app.ui.screens2.WheelPickerItem

/**
 * The wheel previews' item rows (WheelPickerComposables), in the lowered form that the wheel's items take
 * (state, index, composer, flags): what each preview shows is not in the tree, so each is the wheel's own row
 * (app.ui.screens2.WheelPickerItem) showing its index, highlighted at the centre, as components.WheelPickers builds it.
 */
object WheelItemLambda {
    private fun row(): We.m_2<Any?, Any?, Any?, Any?, Any?> = { state: Any?, index: Any?, composer: Any?, changed: Any? ->
        val centre = index == (state as WheelPickerState).state.selectedItem.current()
        WheelPickerItem({ it.toString() }, centre, 3).invoke(state, index, composer, changed)
    }

    @JvmField val itemZero = row()
    @JvmField val itemOne = row()
    @JvmField val itemTwo = row()
    @JvmField val itemThree = row()
    @JvmField val itemFour = row()
}
