/*
 * Captures the arguments of one of two composable calls so that the call can run later as a
 * Function2 of composer and changed flags. Each constructor stores its parameters in shared
 * untyped fields and fixes kind: the range-slider constructor sets 1 and the
 * navigation-drawer-item constructor sets 0. On invoke, kind selects the target, each field is
 * cast back to the type that constructor stored, and the saved flags with bit 0 set go through
 * updateChangedFlags. The incoming changed value is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ComposeDispatchLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Only the constructors set this: 0 routes to D0.l2.b with the drawer-item layout, and any
     * other value routes to D0.Z3_2.a with the range-slider layout.
     */
    val kind: Int
    val leading: Any?
    val modifier: W0.q_2?
    val flag: Boolean
    val model: Any?
    val interaction: androidx.compose.foundation.interaction.MutableInteractionSource?
    val middle: Any?
    val handler: Ie.g_2?
    val nextHandler: Any?
    val trailing: Any?
    val changedFlags: Int

    /**
     * Range-slider form. Here middle holds a second interaction source, and handler, nextHandler
     * and trailing hold the three We.l_2 values, so one field means different things per kind.
     */
    constructor(
        leading: androidx.compose.material3.RangeSliderState?,
        modifier: W0.q_2?,
        flag: Boolean,
        model: androidx.compose.material3.SliderColors?,
        interaction: androidx.compose.foundation.interaction.MutableInteractionSource?,
        middle: androidx.compose.foundation.interaction.MutableInteractionSource?,
        handler: We.l_2?,
        nextHandler: We.l_2?,
        trailing: We.l_2?,
        changedFlags: Int,
    ) : super(2) {
        kind = 1
        this.leading = leading
        this.modifier = modifier
        this.flag = flag
        this.model = model
        this.interaction = interaction
        this.middle = middle
        this.handler = handler
        this.nextHandler = nextHandler
        this.trailing = trailing
        this.changedFlags = changedFlags
    }

    /**
     * Drawer-item form. Leading holds the content, middle and handler hold Function2 values,
     * nextHandler holds the Shape and trailing holds the item colors; the parameter order differs
     * from the order D0.l2.b receives them.
     */
    constructor(
        leading: S0.c_2?,
        flag: Boolean,
        model: kc.h_2?,
        modifier: W0.q_2?,
        middle: Function2<*, *, *>?,
        handler: Function2<*, *, *>?,
        nextHandler: androidx.compose.ui.graphics.Shape?,
        trailing: androidx.compose.material3.NavigationDrawerItemColors?,
        interaction: androidx.compose.foundation.interaction.MutableInteractionSource?,
        changedFlags: Int,
    ) : super(2) {
        kind = 0
        this.leading = leading
        this.flag = flag
        this.model = model
        this.modifier = modifier
        this.middle = middle
        this.handler = handler
        this.nextHandler = nextHandler
        this.trailing = trailing
        this.interaction = interaction
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The saved flags, not the changed argument, drive the call.
                val flags = updateChangedFlags(changedFlags or 1)
                D0.l2.b(
                    leading as S0.c_2?,
                    flag,
                    model as kc.h_2?,
                    modifier,
                    middle as Function2<*, *, *>?,
                    handler as Function2<*, *, *>?,
                    nextHandler as androidx.compose.ui.graphics.Shape?,
                    trailing as androidx.compose.material3.NavigationDrawerItemColors?,
                    interaction,
                    composer,
                    flags,
                )
            }
            else -> {
                // These casts mirror the types the kind-1 constructor stored, so changing a
                // parameter type there requires changing the matching cast here.
                val flags = updateChangedFlags(changedFlags or 1)
                D0.Z3_2.a(
                    leading as androidx.compose.material3.RangeSliderState?,
                    modifier,
                    flag,
                    model as androidx.compose.material3.SliderColors?,
                    interaction,
                    middle as androidx.compose.foundation.interaction.MutableInteractionSource?,
                    handler as We.l_2?,
                    nextHandler as We.l_2?,
                    trailing as We.l_2?,
                    composer,
                    flags,
                )
            }
        }
    }
}
