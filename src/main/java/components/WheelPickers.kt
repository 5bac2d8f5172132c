package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.picker.WheelPickerState
import app.ui.screens.rememberValueWheel
import app.ui.screens2.WheelPickerItem
import app.ui2.CarouselComposables

object WheelPickers {
    /**
     * A wheel of [count] values on the size profile's wheel (CarouselComposables.carousel), in the lowered form
     * (app.ui.screens2.QuantityStepper's bra band and cup): each row is a WheelPickerItem showing [label] of its
     * index, highlighted at the centre; the wheel starts at and turns to [index], and the index it comes to rest
     * on, or one tapped, goes to [onChange].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun valuePicker(count: Int, label: Function1<*, *>, modifier: Modifier, index: Int, enabled: Boolean, onChange: Function1<*, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val pick = onChange as (Int) -> Any?
            val state = rememberValueWheel(index, count) { pick(it) }
            val item = { scope: Any?, at: Any?, itemComposer: Any?, itemChanged: Any? ->
                val centre = at == (scope as WheelPickerState).state.selectedItem.current()
                WheelPickerItem(label as (Int) -> String, centre, 3).invoke(scope, at, itemComposer, itemChanged)
            }
            val overlay: @Composable () -> Unit = {}
            CarouselComposables.carousel(modifier, count, state, { pick(it) }, 42f, 1, enabled, false, true, overlay as Function2<*, *, *>, item, null,
                currentComposer, 0, 0, 0)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
