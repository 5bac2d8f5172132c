@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.shop

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.model2.EnvironmentEntity
import app.model2.PriceEntity
import app.model2.ProductEntity
import app.model2.SellerEntity
import app.model2.ShippingCondition
import app.model2.ShippingInfo
import app.ui.text.LoweredArgs.run
import com.lorvavo.kiabi.activity.presentation.activity.debug.DebugActivity
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import result.Result
import result.SuccessResult

// The pieces ObfuscatedCompositeLambda names in its own package: its small lambdas, and the
// members it reads under other names on the app's classes.

/** A click that flips a Boolean state (open/closed, edit mode on/off). */
class StateLambda(@JvmField val kind: Int, @JvmField val state: MutableState<*>) : Function0<Unit> {
    override fun invoke() {
        val s = state as MutableState<Any?>
        s.value = !(s.value as? Boolean ?: false)
    }
}

/** A callback handed one value: it passes the value on to the wrapped callback. */
class CallbackLambda(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        (target as Function1<Any?, Any?>).invoke(p1)
    }
}

/** A callback on one item of a list. */
typealias ItemLambda = Function1<Any?, Any?>

/** The click of a filter row. */
typealias FilterLambda = Function0<Any?>

/** A lazy row's items: each item as a clickable text; a click hands item and index to onItem. */
class ItemsLambda(@JvmField val kind: Int, @JvmField val items: List<*>, @JvmField val onItem: Function2<*, *, *>) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        p1.items(items.size) { i ->
            Text(items[i].toString(), Modifier.clickable { (onItem as Function2<Any?, Any?, Any?>).invoke(items[i], i) })
        }
    }
}

/** The actions slot of a top bar: one close button running the action. */
class AppBarLambda(@JvmField val kind: Int, @JvmField val action: Function0<*>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        run(p2 as Composer, 0) {
            IconButton(onClick = { action.invoke() }) { Icon(Icons.Filled.Close, contentDescription = null) }
        }
        return Unit
    }
}

// The product header reads the product as title and reference; the product entity carries no price
// (the page's price comes with the chosen size), so the header shows none.
val ProductEntity.title: String get() = label
val ProductEntity.reference: String get() = codeRef
val ProductEntity.price: PriceEntity? get() = null

// The delivery block reads the shipping info as a day range and its options.
val ShippingInfo.rangeStart: Int get() = earlierDeliveryDay
val ShippingInfo.rangeEnd: Int get() = laterDeliveryDay
val ShippingInfo.options: List<ShippingCondition>? get() = conditions
val ShippingCondition.isDefault: Boolean get() = isBest

/** The market's language: that of the web site the environment shows for the device language. */
val EnvironmentEntity.languageCode: String get() = getLocalizedWeb().language

/** The deep-link handler of the main activity. */
val MainActivity.kiabiDeepLinkManager: deeplink.DeepLinkHandler get() = router

/** The main activity's view model, the one the navigation reads. */
val MainActivity.navigationViewModel: Any get() = mainViewModel

/** A debug row: the content in a row; a click on the row runs the action. */
fun DebugActivity.ActionRow(action: Function0<*>, content: Function3<*, *, *, *>, composer: Composer, changed: Int) =
    run(composer, changed) {
        Row(Modifier.clickable { action.invoke() }) {
            (content as Function3<RowScope, Composer, Int, Any?>).invoke(this, currentComposer, 0)
        }
    }

/** The seller of the result (its name); a click hands the seller to onSelect. */
fun Y7.X_2.d(seller: Result<*>, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
    run(composer, changed) {
        val entity = (seller as? SuccessResult<*>)?.value as? SellerEntity
        if (entity != null) {
            Text(entity.name, Modifier.clickable { (onSelect as Function1<Any?, Any?>).invoke(entity) })
        }
    }
