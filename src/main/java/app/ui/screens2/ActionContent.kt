/*
 * Draws one of several button variants chosen by kind, with every variant wired to the same
 * onClick. invoke has the composable-lambda shape: p1 is cast to the K0.o composer and p2 to an
 * Int of flags. Each branch calls composer.O() instead of drawing when the flags masked with 0xb
 * equal 2 and composer.y() is true. Kinds 0 to 4 call actionButton with differing first arguments
 * and trailing ints. Kinds 5 and 7 put a subtle text button inside extra layout, 6 passes a
 * remembered click wrapper to D0.Q2_2.b, and any other kind falls to D0.Q2_2.h.
 */
package app.ui.screens2

import K0.*

class ActionContent(
    val kind: Int,
    val onClick: () -> Unit
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Base modifier read once for every kind, though only kinds 5 and 7 build on it.
        val modifier = W0.n.b
        when (kind) {
            0 -> {
                val composer = p1 as K0.o
                // Skip test shared by every branch: for example, flags of 2 with y() true give 2
                // and 0xb = 2, so nothing is drawn this pass; flags of 6 give 6 and 0xb = 2 as
                // well.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // The only variant with a hard-coded label; the other labelled kinds look
                    // their text up through Y7.W_2.e with the composer.
                    app.ui.screens.ActionComponents.actionButton(
                        "Enregistrer", null, null, null, false, onClick, composer, 390, 26
                    )
                }
            }
            1 -> {
                val composer = p1 as K0.o
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // Same arguments as kind 4, so both kinds draw the same button.
                    app.ui.screens.ActionComponents.actionButton(
                        null, null, null, null, false, onClick, composer, 0, 31
                    )
                }
            }
            2 -> {
                val composer = p1 as K0.o
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // Label comes from a resource lookup; kind 3 differs only in the resource id
                    // and the two trailing ints.
                    app.ui.screens.ActionComponents.actionButton(
                        Y7.W_2.e(2131886776, composer), null, null, null, false, onClick, composer, 0, 30
                    )
                }
            }
            3 -> {
                val composer = p1 as K0.o
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    app.ui.screens.ActionComponents.actionButton(
                        Y7.W_2.e(2131886792, composer), null, null, null, false, onClick, composer, 384, 26
                    )
                }
            }
            4 -> {
                val composer = p1 as K0.o
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    app.ui.screens.ActionComponents.actionButton(
                        null, null, null, null, false, onClick, composer, 0, 31
                    )
                }
            }
            5 -> {
                val composer = p1 as K0.o
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // Box sized to its intrinsic max height
                    val boxModifier = androidx.compose.foundation.layout.a_2.s(modifier, androidx.compose.foundation.layout.IntrinsicSize.Max)
                    // The layout is set up by hand: a measure policy, the composer's locals and
                    // the materialized modifier are each applied to the node once it exists.
                    val measurePolicy = k0.s_2.d(W0.d_2.a, false)
                    val compositeKeyHash = composer.P
                    val locals = composer.n()
                    val materialized = W0.a_2.d(composer, boxModifier)
                    val constructor = u1.k_2.b
                    // Opens the node that composer.q(true) closes below; the two calls must stay
                    // paired or the groups after this one no longer line up.
                    composer.Y()
                    // When composer.O is set, a new node is created from the constructor;
                    // otherwise the existing node is reused through i0().
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.i0()
                    }
                    K0.b_2.z(composer, measurePolicy, u1.k_2.f)
                    K0.b_2.z(composer, locals, u1.k_2.e)
                    val setCompositeKeyHash = u1.k_2.g
                    // The key hash is written only for a new node or when the stored value
                    // differs, so an unchanged node is not rewritten.
                    if (composer.O || composer.I() != compositeKeyHash) {
                        N6.O0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    K0.b_2.z(composer, materialized, u1.k_2.d)
                    val text = Y7.W_2.e(2131886482, composer)
                    val buttonModifier = androidx.compose.foundation.layout.a_2.o(
                        modifier, 0.0f, app.theme.Dimens.spacingMedium, 1
                    )
                    // Button modifier adds spacingMedium through a_2.o on the plain modifier, not
                    // on the intrinsic-height box modifier.
                    Y7.AppButtons.textButton(
                        text, buttons.ButtonVariant.SUBTLE, null, buttonModifier, null, null, null,
                        false, false, onClick, composer, 48, 500
                    )
                    composer.q(true)
                }
            }
            6 -> {
                val composer = p1 as K0.o
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // U with a fixed key and q(false) bracket the remembered block; changing one
                    // without the other unbalances the groups.
                    composer.U(1481094205)
                    val click = onClick
                    val clickChanged = composer.h(click)
                    var remembered = composer.I()
                    // A new ActionLambda is built and stored with f0 only when h reports that
                    // onClick changed or the slot still holds the K0.k_2.a marker; otherwise the
                    // earlier wrapper is reused, so the button keeps the same click object across
                    // passes.
                    if (clickChanged || remembered === K0.k_2.a) {
                        remembered = actions.ActionLambda(23, click)
                        composer.f0(remembered)
                    }
                    val rememberedClick = remembered as Function0<*>
                    composer.q(false)
                    D0.Q2_2.b(
                        rememberedClick, null, false, null, null, null, null, null, null,
                        iconcontent.IconSingletons.content, composer, 805306368, 510
                    )
                }
            }
            7 -> {
                val composer = p1 as K0.o
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // Vertical gap of 12 before the button, built on the plain base modifier.
                    k0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 12f))
                    val text = Y7.W_2.e(2131886426, composer)
                    // Refresh icon vector, built once and cached
                    var refreshIcon = Y7.I6_2.a
                    // The vector is built only while the shared Y7.I6_2.a is null; after the first
                    // build every instance reuses the stored icon.
                    if (refreshIcon == null) {
                        // The builder is named "Filled.Refresh", and each of its four size values
                        // is 24.
                        val builder = i1.e_2("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = androidx.compose.ui.graphics.SolidColor(d1.r_2.b)
                        val path = i1.g_2(0)
                        path.h(17.65f, 6.35f)
                        path.b(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
                        path.c(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
                        path.j(3.57f, 8.0f, 7.99f, 8.0f)
                        path.c(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
                        path.e(-2.08f)
                        path.c(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
                        path.c(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                        path.j(2.69f, -6.0f, 6.0f, -6.0f)
                        path.c(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
                        path.f(13.0f, 11.0f)
                        path.e(7.0f)
                        path.l(4.0f)
                        path.g(-2.35f, 2.35f)
                        path.a()
                        // Adds the finished path with a solid fill to the builder before the
                        // builder produces the icon.
                        i1.e_2.a(builder, path.a, fill)
                        refreshIcon = builder.b()
                        Y7.I6_2.a = refreshIcon
                    }
                    val icon = buttons.ButtonIcon(refreshIcon)
                    // Unlike kind 5, this button passes ButtonSize.XS and an icon, and no
                    // modifier.
                    Y7.AppButtons.textButton(
                        text, buttons.ButtonVariant.SUBTLE, app.ui.ButtonSize.XS, null, icon, null, null,
                        false, false, onClick, composer, 432, 488
                    )
                }
            }
            else -> {
                // Reached by any kind other than 0 to 7, negative values included.
                val composer = p1 as K0.o
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    val content = buttoncontent.ButtonSingletons.content
                    D0.Q2_2.h(onClick, null, false, null, null, null, content, composer, 1572864, 62)
                }
            }
        }
        return Unit
    }
}
