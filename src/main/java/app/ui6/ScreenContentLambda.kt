/*
 * Supplies four shared composable bodies, chosen by the arity each companion instance is built
 * with. Arity 0 draws a padded close icon, which it builds from path data and stores for reuse.
 * Arity 1 draws the padded J6_2.b() icon. Arity 2 emits a row holding that icon and a
 * string-resource label. Any other value draws a6.c() in the top-bar icon colors. Each body takes
 * a composer and an integer of flags and returns Unit.
 */
package app.ui6

import K0.I
import K0.O
import K0.P
import K0.Y
import K0.d
import K0.f
import K0.g
import K0.h
import K0.i0
import K0.m
import K0.n
import K0.q
import K0.y
import W0.f
import D0.K0_2
import K0.o
import K7.g_2
import N6.O0_2
import W0.n
import Y7.J6_2
import Y7.W_2
import Y7.a6
import app.ui2.ComposeUiHelpers
import app.ui2.FeedbackScreens
import app.ui.text.LoweredTextComponents as TextComponentsKt
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import d1.r_2
import app.ui.state.J_2
import k0.y_2
import u1.k_2

private class ScreenContentLambda private constructor(
    val arity: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Branches 0, 1 and 2 build their modifiers from n.b. The last branch never reads it.
        val modifier = n.b
        when (arity) {
            0 -> {
                val composer = p1 as o
                val flags = (p2 as Number).toInt()
                // Only bits 0, 1 and 3 are tested. For example, flags 0x6 gives 0x6 and 0xB = 0x2,
                // so if composer.y() is true the branch calls composer.O() and draws nothing.
                // Flags 0x3 gives 0x3, so the icon is always drawn.
                if ((flags and 0xB) == 0x2 && composer.y()) {
                    composer.O()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, Dimens.spacing)
                    // Builds the outlined close icon once and caches it.
                    var closeIcon = g_2.c
                    if (closeIcon == null) {
                        val builder = i1.e_2("Outlined.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val emptyPath = J_2.a
                        val fill = androidx.compose.ui.graphics.SolidColor(r_2.b)
                        val path = i1.g_2(0)
                        // The thirteen points are symmetric about (12, 12). Each point lies 1.41
                        // from a corner or from the center, and the last point repeats the first,
                        // so the path traces the outline of an X inside 5..19 on both axes.
                        path.h(19.0f, 6.41f)
                        path.f(17.59f, 5.0f)
                        path.f(12.0f, 10.59f)
                        path.f(6.41f, 5.0f)
                        path.f(5.0f, 6.41f)
                        path.f(10.59f, 12.0f)
                        path.f(5.0f, 17.59f)
                        path.f(6.41f, 19.0f)
                        path.f(12.0f, 13.41f)
                        path.f(17.59f, 19.0f)
                        path.f(19.0f, 17.59f)
                        path.f(13.41f, 12.0f)
                        path.f(19.0f, 6.41f)
                        path.a()
                        i1.e_2.a(builder, path.a, fill)
                        closeIcon = builder.b()
                        g_2.c = closeIcon
                    }
                    // Both colors passed to CompleteColor are iconTint, unlike branch 2, which
                    // passes the noticeContent pair.
                    FeedbackScreens.ImageVectorIcon(
                        closeIcon,
                        null,
                        paddedModifier,
                        CompleteColor(ColorToken.iconTint, ColorToken.iconTint),
                        composer,
                        0x30,
                        0x0
                    )
                }
                return Unit
            }
            1 -> {
                val composer = p1 as o
                val flags = (p2 as Number).toInt()
                if ((flags and 0xB) == 0x2 && composer.y()) {
                    composer.O()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, Dimens.spacing)
                    // Same layout as branch 0, except the image comes from J6_2.b() on every call
                    // instead of from the stored close icon.
                    FeedbackScreens.ImageVectorIcon(
                        J6_2.b(),
                        null,
                        paddedModifier,
                        CompleteColor(ColorToken.iconTint, ColorToken.iconTint),
                        composer,
                        0x30,
                        0x0
                    )
                }
                return Unit
            }
            2 -> {
                val composer = p1 as o
                val flags = (p2 as Number).toInt()
                if ((flags and 0xB) == 0x2 && composer.y()) {
                    composer.O()
                } else {
                    // The row pads c_2.c by Dimens.contentPadding rather than Dimens.spacing. The
                    // spacing value goes to k0.n.g instead, which feeds the y_2.a layout spec.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.c,
                        Dimens.contentPadding
                    )
                    val centerVertically = W0.d_2.n
                    val horizontal = k0.n.a
                    val layoutSpec = y_2.a(k0.n.g(Dimens.spacing), centerVertically, composer, 0x30)
                    // Emits the row node that holds the icon and the label.
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val startChain = W0.a_2.d(composer, paddedModifier)
                    val applier = k_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(applier)
                    } else {
                        composer.i0()
                    }
                    K0.b_2.z(composer, layoutSpec, k_2.f)
                    K0.b_2.z(composer, localMap, k_2.e)
                    val reuseBlock = k_2.g
                    // O0_2.x runs on the composer.O path. It also runs whenever composer.I() no
                    // longer equals the hash read before the node began.
                    if (composer.O || composer.I() != compositeKeyHash) {
                        O0_2.x(compositeKeyHash, composer, compositeKeyHash, reuseBlock)
                    }
                    // startChain is written after the layout spec, the local map and the hash
                    // step, and before either child is drawn.
                    K0.b_2.z(composer, startChain, k_2.d)
                    val foreground = ColorToken.noticeContent
                    val foregroundAlt = ColorToken.noticeContentAlt
                    FeedbackScreens.ImageVectorIcon(
                        J6_2.b(),
                        null,
                        null,
                        CompleteColor(foreground, foregroundAlt),
                        composer,
                        0x30,
                        0x4
                    )
                    val labelModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
                    // The label text comes from resource id 2131886402. The icon and the label
                    // share the noticeContent and noticeContentAlt colors.
                    val label = W_2.e(2131886402, composer)
                    TextComponentsKt.renderLabelSmall(
                        3,
                        0,
                        0,
                        0,
                        0x180,
                        496,
                        null,
                        composer,
                        CompleteColor(foreground, foregroundAlt),
                        labelModifier,
                        label,
                        null
                    )
                    // This runs only after both children, so the icon and the label are emitted
                    // between composer.Y() and this call.
                    composer.q(true)
                }
                return Unit
            }
            else -> {
                val composer = p1 as o
                val flags = (p2 as Number).toInt()
                if ((flags and 0xB) == 0x2 && composer.y()) {
                    composer.O()
                } else {
                    // This branch is reached for arity 3 and for any value other than 0, 1 or 2.
                    // Unlike the other branches, its color first passes through
                    // ComposeUiHelpers.resolveTextColor.
                    K0_2.b(
                        a6.c(),
                        null,
                        null,
                        ComposeUiHelpers.resolveTextColor(
                            CompleteColor(ColorToken.topBarIcon, ColorToken.topBarIconAlt)
                        ),
                        composer,
                        0x30,
                        0x4
                    )
                }
                return Unit
            }
        }
    }

    /**
     * The constructor is private, so these four instances, with arities 0 to 3, are the only ones
     * that exist.
     */
    companion object {
        val closeIconLambda = ScreenContentLambda(0)
        val logoLambda = ScreenContentLambda(1)
        val contentLambda = ScreenContentLambda(2)
        val errorLambda = ScreenContentLambda(3)
    }
}
