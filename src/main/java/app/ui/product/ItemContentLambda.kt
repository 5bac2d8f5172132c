/*
 * Draws one of several composable slots, chosen by the index given at construction; the companion
 * holds one shared instance for each index from 0 to 8. Each call casts p2 to the K0.o composer
 * and p3 to a Number of flags, then either draws its content or calls composer.O(). Indices 0 to 4
 * and 6 draw h7_2.a(0, composer). Index 5 builds a node holding an icon and a nested node with the
 * EU sizes subtitle and body text. Index 7 draws k0.e_2.b, and the remaining case reads p1 as an
 * AnimatedVisibilityScope.
 */
package app.ui.product

import K0.I
import K0.O
import K0.P
import K0.Y
import K0.d
import K0.f
import K0.g
import K0.h
import K0.i
import K0.i0
import K0.j
import K0.m
import K0.n
import K0.q
import K0.s
import K0.y
import W0.f
import D0.K0_2
import N6.O0_2
import app.R
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.LoweredTextComponents
import Y7.h7_2
import k0.v0_2

class ItemContentLambda(val index: Int) : We.l_2 {
    /**
     * Every branch returns Unit. A p2 that is not a K0.o, or a p3 that is not a Number, makes
     * these casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as K0.o
        val flags = (p3 as Number).toInt()
        val modifier = W0.n.b
        when (index) {
            0 -> {
                // The else path runs only when flags and 0x51 is exactly 16 and composer.y()
                // returns true. With flags 17, 17 and 0x51 is 17, so h7_2.a runs and y() is never
                // called. Branches 0 to 7 all use this same test.
                if ((flags and 0x51) != 16 || !composer.y()) {
                    h7_2.a(0, composer)
                } else {
                    composer.O()
                }
                return Unit
            }

            1 -> {
                if ((flags and 0x51) != 16 || !composer.y()) {
                    h7_2.a(0, composer)
                } else {
                    composer.O()
                }
                return Unit
            }

            2 -> {
                if ((flags and 0x51) != 16 || !composer.y()) {
                    h7_2.a(0, composer)
                } else {
                    composer.O()
                }
                return Unit
            }

            3 -> {
                if ((flags and 0x51) != 16 || !composer.y()) {
                    h7_2.a(0, composer)
                } else {
                    composer.O()
                }
                return Unit
            }

            4 -> {
                if ((flags and 0x51) != 16 || !composer.y()) {
                    h7_2.a(0, composer)
                } else {
                    composer.O()
                }
                return Unit
            }

            5 -> {
                if ((flags and 0x51) != 16 || !composer.y()) {
                    // The outer node's modifier takes the base modifier through c_2.c with 1.0f,
                    // then through a_2.o with Dimens.horizontalPadding, 0.0f and 2. measurePolicy1
                    // spaces the node's children by Dimens.itemSpacing.
                    val column1 = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        Dimens.horizontalPadding,
                        0.0f,
                        2
                    )
                    val arrangement = k0.n.a
                    val measurePolicy1 = v0_2.a(k0.n.g(Dimens.itemSpacing), W0.d_2.j, composer, 0)
                    val groupId1 = composer.P
                    val node1 = composer.n()
                    val modifier1 = W0.a_2.d(composer, column1)
                    val setNode1 = u1.k_2.b
                    composer.Y()
                    // composer.O picks m(setNode1) over i0(). The same flag also forces O0_2.x
                    // below, even when composer.I() still equals groupId1.
                    if (composer.O) {
                        composer.m(setNode1)
                    } else {
                        composer.i0()
                    }
                    val setMeasure1 = u1.k_2.f
                    K0.b_2.z(composer, measurePolicy1, setMeasure1)
                    val setCompositionLocals1 = u1.k_2.e
                    K0.b_2.z(composer, node1, setCompositionLocals1)
                    val setGroupId1 = u1.k_2.g
                    if (composer.O || !(composer.I() == groupId1)) {
                        O0_2.x(groupId1, composer, groupId1, setGroupId1)
                    }
                    val setModifier1 = u1.k_2.d
                    K0.b_2.z(composer, modifier1, setModifier1)
                    // Drawn after the outer node is set up and before the inner node: the
                    // R.drawable.size_16 icon, with null second and third arguments and only the
                    // light tint token.
                    K0_2.a(
                        Vf.b_2.c(R.drawable.size_16, 0, composer),
                        null,
                        null,
                        ColorToken.iconTintLight,
                        composer,
                        56,
                        4
                    )
                    // Inner node built from k0.n.c and W0.d_2.m. It takes the bare base modifier,
                    // without the outer padding, and holds the subtitle and then the body. It
                    // reuses the setters fetched from u1.k_2 for the outer node.
                    val column2 = k0.y_2.a(k0.n.c, W0.d_2.m, composer, 0)
                    val groupId2 = composer.P
                    val node2 = composer.n()
                    val modifier2 = W0.a_2.d(composer, modifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(setNode1)
                    } else {
                        composer.i0()
                    }
                    K0.b_2.z(composer, column2, setMeasure1)
                    K0.b_2.z(composer, node2, setCompositionLocals1)
                    if (composer.O || !(composer.I() == groupId2)) {
                        O0_2.x(groupId2, composer, groupId2, setGroupId1)
                    }
                    K0.b_2.z(composer, modifier2, setModifier1)
                    // Both texts come from string resources. Each is coloured by a CompleteColor
                    // that pairs a light and a dark token: heading tokens for the subtitle, body
                    // tokens for the message.
                    val title = Y7.W_2.e(R.string.lbl_eu_sizes, composer)
                    LoweredTextComponents.renderSubtitle(
                        0,
                        0,
                        0,
                        0,
                        0,
                        508,
                        null,
                        composer,
                        CompleteColor(ColorToken.headingLight, ColorToken.headingDark),
                        null,
                        title,
                        null
                    )
                    val message = Y7.W_2.e(R.string.msg_eu_sizes, composer)
                    LoweredTextComponents.renderBody(
                        0,
                        0,
                        0,
                        0,
                        0,
                        508,
                        null,
                        composer,
                        CompleteColor(ColorToken.bodyLight, ColorToken.bodyDark),
                        null,
                        message,
                        null
                    )
                    // One q(true) for each of the two Y() sequences above; adding or removing a
                    // node in this branch means changing these calls to keep them paired.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.O()
                }
                return Unit
            }

            6 -> {
                if ((flags and 0x51) != 16 || !composer.y()) {
                    h7_2.a(0, composer)
                } else {
                    composer.O()
                }
                return Unit
            }

            7 -> {
                if ((flags and 0x51) != 16 || !composer.y()) {
                    k0.e_2.b(composer, k0.e_2.g(modifier))
                } else {
                    composer.O()
                }
                return Unit
            }

            else -> {
                // Reached for index 8 and for any index not matched above. p1 must be an
                // AnimatedVisibilityScope here, or the cast throws.
                val scope = p1 as androidx.compose.animation.AnimatedVisibilityScope
                // Bits are added only when flags and 0xe is 0: 4 when composer.h(scope) returns
                // true, else 2. Otherwise the caller's flags stand unchanged.
                val extraFlags = if ((flags and 0xe) == 0) {
                    if (composer.h(scope))
                        4 // 0100
                    else
                        2 // 0010
                } else {
                    0 // just not to change existing flags
                }
                // With flags 0 and h(scope) true, extraFlags is 4, and 4 and 0x5b is 0, not 0x12,
                // so the content is drawn. With flags 0x12, extraFlags stays 0, and 0x12 and 0x5b
                // is 0x12, so composer.y() decides.
                if ((extraFlags or flags) and 0x5b != 0x12 || !composer.y()) {
                    // The content argument wraps Qa.e_2(1, scope), which is how the scope reaches
                    // the content.
                    androidx.compose.animation.a_2.b(
                        0,
                        null,
                        null,
                        null,
                        "",
                        null,
                        S0.i_2.e(
                            1571940312,
                            Qa.e_2(1, scope),
                            composer
                        ),
                        composer,
                        1597446,
                        46
                    )
                } else {
                    composer.O()
                }
                return Unit
            }
        }
    }

    /**
     * One shared instance for each index. Indices 0 to 4 and 6 run identical code, so those six
     * instances draw the same thing.
     */
    companion object {
        val firstItem = ItemContentLambda(0)
        val secondItem = ItemContentLambda(1)
        val thirdItem = ItemContentLambda(2)
        val fourthItem = ItemContentLambda(3)
        val fifthItem = ItemContentLambda(4)
        val euSizesItem = ItemContentLambda(5)
        val seventhItem = ItemContentLambda(6)
        val eighthItem = ItemContentLambda(7)
        val sharedTransitionContent = ItemContentLambda(8)
    }
}
