/*
 * Holds the arguments of a SellerEntityCard call and replays that call when invoked as a
 * (Composer, Int) function, passing the captured flags on with bit 0 set. Both kinds make the same
 * call, and the changed argument is ignored.
 */
package app.screens2

import androidx.compose.runtime.Composer
import node.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import resource.Resource
import app.model2.SellerEntity
import app.ui.screens.SellerEntityCard

class SellerLambda(
    val sellerEntityRes: Resource,
    val modifier: Modifier,
    val onClick: (SellerEntity, Int) -> Unit,
    val flags: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> SellerEntityCard(sellerEntityRes, modifier, onClick, composer, updateChangedFlags(flags or 1))
            else -> SellerEntityCard(sellerEntityRes, modifier, onClick, composer, updateChangedFlags(flags or 1))
        }
    }
}
