/*
 * Calls one of four composables again with the stored img and modifier, each cast to what that
 * target takes. Variants 0, 1 and 2 pick their own branch, and any other value takes the last. If
 * the variant does not match the argument types, the cast can throw. Every branch sets the lowest
 * bit of changed, and callerChanged is unused.
 */
package lazyrow

import K0.j
import K0.o
import W0.q_2
import Y7.Y4_2
import Y7.o6_2
import activity.main.coroutines.I_2

/**
 * Restart lambda shared by several composables; [variant] selects the one that is invoked again.
 */
class LazyItemLambda(
    private val img: Any?,
    private val modifier: Any?,
    private val changed: Int,
    private val variant: Int,
) : Function2<o, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: o, callerChanged: Int) {
        when (variant) {

            0 -> {
                Y4_2.a(img as I_2, modifier as sc.c_2, composer, K0.b_2.E(changed or 1))
            }

            1 -> {
                val updated = K0.b_2.E(changed or 1)
                o6_2.b(img as List<Nothing>, modifier as q_2, composer, updated)
            }

            2 -> {
                (img as zd.a_2).a(modifier as wd.j, composer, K0.b_2.E(changed or 1))
            }

            else -> {
                val updated = K0.b_2.E(changed or 1)
                zd.f_2.a(img as d1.e_2, modifier as q_2, composer, updated)
            }
        }
    }
}
