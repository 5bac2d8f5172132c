package app.ui.components

import android.util.Log
import app.actions.ActionPayload
import app.model2.ProductLight
import app.model2.TaxonomyNode
import app.shop.ShopLambda2
import app.ui.screens.CategoryClickCallback

// The item type of variants 4 and 6 is not in the tree; the callers hand it on unread.
private typealias DrawItem = Any

class ClickActionInvoker(
    val variant: Int,
    val target: Any?,
    val argument: Any?
) : Function0<Any?> {
    /**
     * Every variant except 3 yields Unit. Variant 3 yields a Boolean, so only its callers get a
     * meaningful result.
     */
    override fun invoke(): Any? {
        return when (variant) {
            0 -> (target as Function1<Any?, Unit>).invoke(argument as String?)
            1 -> {
                (target as CategoryClickCallback).invoke(argument as TaxonomyNode?)
                Unit
            }
            2 -> {
                (target as Function1<Any?, Unit>).invoke(argument as TaxonomyNode)
                Log.d("SearchScreen", "---> Open page list all categories with : " + (argument as TaxonomyNode).id)
                Unit
            }
            3 -> {
                // True when a product with the same code is already in the list
                val products = target as List<ProductLight>
                // An empty list gives false.
                products.any { (argument as ProductLight).code == it.code }
            }
            4 -> (target as Function1<Any?, Unit>).invoke(argument as DrawItem?)
            // After the first cast, argument is smart-cast to ActionPayload, so value is read
            // without a second cast.
            5 -> (target as Function2<String?, Any?, Unit>).invoke((argument as ActionPayload).name, argument.value)
            else -> {
                (target as ShopLambda2).invoke(argument as DrawItem?)
                Unit
            }
        }
    }
}
