/*
 * Emits one padded box holding a message fetched by a fixed string resource id and styled with the
 * default text color pair. The body runs in a set order: read the key hash and local map,
 * materialize the padded modifier, take the node branch, apply four values, then emit the text.
 */
package app.product.page

import K0.I
import K0.O
import K0.P
import K0.Y
import K0.d
import K0.f
import K0.g
import K0.i0
import K0.m
import K0.n
import K0.q
import K0.y
import W0.f
import theme.AppColors
import theme.ColorPair
import app.theme.Dimens

/**
 * Shows a message from string resources in a box that fills the available space.
 */
internal object ErrorTextContent : (String, K0.o, Int) -> Unit {

    /**
     * Mask example: changed = 16 gives 16 and 0x51 = 16, so skipping is tried; changed = 17 gives
     * 17 and 0x51 = 17, so the full body runs.
     */
    override fun invoke(text: String, composer: K0.o, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.y()) {
            composer.O()
        } else {
            val modifier = W0.n.b
            val boxModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c_2.c,
                Dimens.errorContentPadding
            )
            val measurePolicy = k0.s_2.d(W0.d_2.e, false)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val materializedModifier = W0.a_2.d(composer, boxModifier)
            val nodeFactory = u1.k_2.b
            composer.Y()
            // Only this branch passes nodeFactory to composer.m; on the other path composer.i0()
            // is called instead.
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.i0()
            }
            K0.b_2.z(composer, measurePolicy, u1.k_2.f)
            K0.b_2.z(composer, localMap, u1.k_2.e)
            val setCompositeKeyHash = u1.k_2.g
            // The setter runs when composer.O is true or when composer.I() differs from the hash
            // read at the start, so an unchanged hash is not set again.
            if (composer.O || composer.I() != compositeKeyHash) {
                N6.O0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            K0.b_2.z(composer, materializedModifier, u1.k_2.d)
            val textModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val message = Y7.W_2.e(2131886403, composer)
            TextComponentsKt.TextMessage(
                3, 0, 0, 0, 384, 496, null, composer,
                ColorPair(AppColors.textDefault, AppColors.textDefaultAlt),
                textModifier, message, null
            )
            composer.q(true)
        }
    }
}
