/*
 * Puts a StepPickerContent, built from this wrapper's five values, inside actionContainer. When
 * the flags masked with 0x51 equal 16 and composer.y() is true, it calls composer.O() instead.
 */
package app.ui.screens2

import K0.*

class ComposableWrapper(
    val textStyle: androidx.compose.ui.focus.FocusRequester,
    val maxLines: Int,
    val textLayout: K1.y_2,
    val onClick: Function1<*, *>,
    val enabled: Boolean
) : We.l_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The first argument is only cast to check its type; its value is not used.
        p1 as k0.A_2
        val composer = p2 as K0.o
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.y()) {
            composer.O()
        } else {
            app.ui.screens.ActionComponents.actionContainer(
                null,
                null,
                null,
                S0.i_2.e(
                    58433848,
                    sizestep.StepPickerContent(textStyle, maxLines, textLayout, onClick, enabled),
                    composer
                ),
                composer,
                3072,
                7
            )
        }
        return Unit
    }
}
