package app.auth3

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
import K0.b_2
import K0.o

import N6.O0_2

import W0.a_2
import W0.d_2

import androidx.compose.foundation.layout.c_2

import app.ui.screens.IndicatorComposables

import k0.n
import k0.y_2

import u1.k_2

object LoginRedirectLoadingContent : Function2<o, Int, Unit> {
    override fun invoke(composer: o, changed: Int) {
        // The body runs unless the masked change bits equal 2 and composer.y() returns true; in
        // that case only composer.O() is called.
        if ((changed and 0x0B) != 2 || !composer.y()) {
            // full-size layout node that holds the loading indicator
            val modifier = c_2.c
            val measurePolicy = y_2.a(n.e, d_2.n, composer, 54)
            // Read before composer.Y() so the comparison at the composer.I() check uses the value
            // taken at entry.
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val materializedModifier = a_2.d(composer, modifier)
            val nodeFactory = k_2.b
            composer.Y()
            // Exactly one of composer.m or composer.i0 runs before the b_2.z updates.
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.i0()
            }
            b_2.z(composer, measurePolicy, k_2.f)
            b_2.z(composer, localMap, k_2.e)
            val setCompositeKeyHash = k_2.g
            if (composer.O || composer.I() != compositeKeyHash) {
                O0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            b_2.z(composer, materializedModifier, k_2.d)
            IndicatorComposables.LinearIndicator(null, null, composer, 0, 3)
            composer.q(true)
        } else {
            composer.O()
        }
    }
}
