/*
 * Draws a row of two wheel pickers that edit two values held by the caller. The first turns
 * rawValue into an index on a 5-step scale starting at 80, and the second turns the 1-based count
 * into an index. Each picker's change callback is wrapped once and remembered through the
 * composer, so the wrapper is rebuilt only when the caller passes a new function. The row node is
 * opened by composer.Y() and closed by composer.q(true), and both pickers must be emitted between
 * those two calls.
 */
package app.ui.screens2

import K0.*

class QuantityStepper(
    val rawValue: Int,
    val enabled: Boolean,
    val onFirstChange: Function1<*, *>,
    val count: Int,
    val onSecondChange: Function1<*, *>
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as K0.o
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
            composer.O()
        } else {
            val modifier = W0.n.b
            // The row modifier is drawn through SwitchLambda(0), which runs p1.a() and then
            // f1.d_2.Z with a value built from three d1.r_2 values.
            val rowModifier = androidx.compose.ui.draw.a_2.c(modifier, SwitchLambda(0))
            val measurePolicy = k0.v0_2.a(k0.n.a, W0.d_2.j, composer, 0)
            val compositeKeyHash = composer.P
            val locals = composer.n()
            val materialized = W0.a_2.d(composer, rowModifier)
            val constructor = u1.k_2.b
            composer.Y()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.i0()
            }
            K0.b_2.z(composer, measurePolicy, u1.k_2.f)
            K0.b_2.z(composer, locals, u1.k_2.e)
            val setCompositeKeyHash = u1.k_2.g
            if (composer.O || composer.I() != compositeKeyHash) {
                N6.O0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            K0.b_2.z(composer, materialized, u1.k_2.d)
            // Both pickers take weight 1 with fill from this scope, so they split the row width
            // evenly.
            val rowScope = k0.y0.a

            // First picker: values 80, 85, 90, ... mapped to indices
            val firstModifier = rowScope.a(modifier, 1.0f, true)
            // Integer division truncates toward zero: 95 gives 3, and 97 also gives 3, which
            // SwitchLambda(1) shows as "95"; 77 gives 0, while 70 gives -2, which is not clamped
            // here.
            val firstIndex = (rawValue - 80) / 5
            val firstLabel = SwitchLambda(1)
            composer.U(396479836)
            val firstCallback = onFirstChange
            val firstChanged = composer.h(firstCallback)
            var firstRemembered = composer.I()
            val empty = K0.k_2.a
            // The callback is rebuilt only when h reports a change or the slot still holds the
            // K0.k_2.a marker, kept in empty.
            if (firstChanged || firstRemembered === empty) {
                firstRemembered = callbacks.ValueCallback(8, firstCallback)
                composer.f0(firstRemembered)
            }
            val firstOnChange = firstRemembered as Function1<*, *>
            composer.q(false)
            // The one enabled flag is shared by both pickers, so they are always enabled or
            // disabled together.
            val pickerEnabled = enabled
            components.WheelPickers.valuePicker(
                6, firstLabel, firstModifier, firstIndex, pickerEnabled, firstOnChange, composer, 48
            )

            // Second picker: letters A, B, C, ... for a 1-based count
            val secondModifier = rowScope.a(modifier, 1.0f, true)
            val previous = count - 1
            // Count is clamped at the low end only: a count of 3 gives index 2, shown as "C" by
            // SwitchLambda(2), and a count of 0 or below gives 0, shown as "A".
            val secondIndex = if (previous < 0) 0 else previous
            val secondLabel = SwitchLambda(2)
            composer.U(396495542)
            val secondCallback = onSecondChange
            val secondChanged = composer.h(secondCallback)
            var secondRemembered = composer.I()
            if (secondChanged || secondRemembered === empty) {
                secondRemembered = callbacks.ValueCallback(9, secondCallback)
                composer.f0(secondRemembered)
            }
            val secondOnChange = secondRemembered as Function1<*, *>
            composer.q(false)
            components.WheelPickers.valuePicker(
                5, secondLabel, secondModifier, secondIndex, pickerEnabled, secondOnChange, composer, 48
            )
            composer.q(true)
        }
        return Unit
    }
}
