package app.catalog

import K0.O
import K0.d
import K0.n
import K0.y
import K0.o
import app.theme.Dimens

/**
 * List item content: skips when nothing changed, otherwise emits an element sized by [Dimens.KeylineS].
 */
object ItemSlotContent : (androidx.compose.foundation.lazy.LazyItemScope, o, Int) -> Unit {

    override fun invoke(itemScope: androidx.compose.foundation.lazy.LazyItemScope, composer: o, changed: Int) {
        // Skips only when changed masked by 0x51 equals 16 and composer.y() is true; any other bit
        // pattern emits.
        if ((changed and 0x51) == 16 && composer.y()) {
            composer.O()
        } else {
            k0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(W0.n.b, Dimens.KeylineS))
        }
    }
}
