/*
 * Gives callers that hold a Composer a route to the six-argument PurchaseOptions, run inside
 * LoweredArgs.run with that composer.
 */
package app.ui2

import androidx.compose.runtime.Composer
import app.ui.text.LoweredArgs
import kotlin.reflect.KFunction1

/** PurchaseOptions as the restart lambdas (screens2.ActionLambda) call it, composer last but one. */
@JvmName("PurchaseOptionsLowered")
fun PurchaseOptions(
    purchaseEnabled: Boolean, recommended: Boolean?, purchaseWeb: Boolean?, setIsRecommended: KFunction1<Boolean, Unit>,
    setPurchaseWeb: KFunction1<Boolean, Unit>, onCanGoNextChanged: (Boolean) -> Unit, composer: Composer, changed: Int,
) = LoweredArgs.run(composer) {
    // Six arguments cannot match this eight-parameter function, so this call goes to the other
    // PurchaseOptions overload rather than back here.
    PurchaseOptions(purchaseEnabled, recommended, purchaseWeb, setIsRecommended, setPurchaseWeb, onCanGoNextChanged)
}
