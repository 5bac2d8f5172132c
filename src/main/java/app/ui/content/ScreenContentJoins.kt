@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.content

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.list.StoreController
import app.model2.ProductEntity

// The names ScreenContentLambda uses, joined to the app's classes (the merged lambdas under the kinds it passes).

/** Kind 7: a chosen environment goes to the NavigateNextHandler; kind 13: a store of the list is opened. */
fun ActionHandler(kind: Int, target: Any?): (Any?) -> Any? = when (kind) {
    7 -> { environment -> (target as NavigateNextHandler).invoke(environment) }
    else -> { store -> (target as StoreController).open(store) }
}

/** The store list's error: the controller shows it. */
fun ErrorSnackbarLambda(kind: Int, controller: StoreController): () -> Unit = { controller.showError() }

/** A sort option's click: the option becomes the selection, then goes to onSelect. */
fun ClickForwarder(onSelect: (Any?) -> Any?, option: Any?, selection: MutableState<*>, kind: Int): () -> Unit = {
    (selection as MutableState<Any?>).value = option
    onSelect(option)
}

/** The zoomed image's layer: scaled by the current zoom. */
fun ScaleLambda(kind: Int, scale: K0.f0_2, size: MutableState<*>): (Any?) -> Any? = { scope ->
    (scope as GraphicsLayerScope).scaleX = scale.floatValue
    scope.scaleY = scale.floatValue
}

/** The product header's texts: the label, the brand and the description. */
val ProductEntity.title: String get() = label
val ProductEntity.subtitle: String? get() = brand
val ProductEntity.details: String get() = description

/** A colour variant's id (its product's) and image, as the colour row reads them. */
val app.model2.ColorVariant.id: String get() = productId
val app.model2.ColorVariant.imageUrl: String get() = image

/** A success's data (its value). */
val result.SuccessResult<*>.data: Any? get() = value

/** The order total's format: the decimal format of the app's prices. */
val format.money.CurrencyFormatter.priceFormat: android.icu.text.NumberFormat get() = decimalFormat

/** A string resource with format arguments that may be null (shown as "null", as String.format does). */
fun Y7.W_2.f(id: Int, args: Array<out Any?>, composer: androidx.compose.runtime.Composer): String =
    f(id, Array<Any>(args.size) { args[it] ?: "null" }, composer)

/** A sort option's code (its id). */
val app.model2.ProductSort.code: String get() = id
