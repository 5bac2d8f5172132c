package app.shop

import m0.p

// The names ShopLambda uses for its lazy rows, joined here.

/** Content types of the product rows of a product page: complete-look and recommendation items stay apart. */
enum class ProductContentType {
    COMPLETE_LOOK,
    RECOMMENDATIONS,
}

/** Content-type lambda of a lazy row: every item of [items] gets [contentType]. */
class NullItemLookup(@JvmField val kind: Int, @JvmField val contentType: Any?, @JvmField val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType
}

/** Token refresh (ShopLambda branch 10): storing the refreshed session is the manager's session sync. */
@Suppress("UNCHECKED_CAST")
fun app.remote.AuthStoreManager.storeAuthToken(session: app.model2.AuthSession): kotlinx.coroutines.flow.Flow<Any?> =
    syncStore(session) as kotlinx.coroutines.flow.Flow<Any?>

/** [upstream] with [action] run on each value it passes on ([kind] tells the call sites apart). */
class ChainedFlow(@JvmField val kind: Int, upstream: kotlinx.coroutines.flow.Flow<Any?>, action: (Any?) -> Unit) :
    kotlinx.coroutines.flow.Flow<Any?> by kotlinx.coroutines.flow.flow<Any?>({ upstream.collect { action(it); emit(it) } })

/** The catalogue's top row (ShopLambda kind 3). */
typealias CategoryRowLambda = app.catalog.CategoryRowLambda

/** Product rows (kinds 1, 6, 7): the item content over the row's products and its three callbacks. */
@Suppress("UNCHECKED_CAST")
fun ItemContent(items: List<*>, primary: Function1<*, *>, secondary: Function1<*, *>, tertiary: Function1<*, *>, kind: Int) =
    app.action.ItemContent(
        items as List<app.model2.ProductLight>,
        primary as (app.model2.ProductLight) -> Unit,
        secondary as (app.model2.ProductLight) -> Unit,
        tertiary as (app.model2.ProductLight) -> Unit,
        kind,
    )

/** Category row (kind 2): [universe] is the selected universe node (or its Category screen). */
@Suppress("UNCHECKED_CAST")
fun CategoryItemContent(items: List<*>, subItems: List<*>, universe: Any?, clickHandler: app.catalog.ClickForwarder, onClick: Function1<*, *>) =
    app.catalog.CategoryItemContent(
        items as List<app.model2.TaxonomyNode>,
        subItems as List<app.model2.TaxonomyNode>,
        app.catalog.taxonomyNodeOf(universe),
        clickHandler,
        onClick as (app.model2.TaxonomyNode) -> Unit,
    )

/** Product click tracking (kind 8) as the block of a launch; [completion] is unused. */
@Suppress("UNUSED_PARAMETER")
fun ProductClickCoroutine(
    searchType: String,
    tracker: app.shopping.TrackingViewModel,
    product: app.model2.ProductLight,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { app.shopping.ProductClickCoroutine(searchType, tracker, product) }

/** The value of a success (its field under the name the rows read). */
val result.SuccessResult<*>.data: Any? get() = value

/** Pixels to dp in this density, as a Float (kind 5). */
fun androidx.compose.ui.unit.Density.y0(px: Float): Float = px / density

/** Tab click of the main navigation (kind 4): CallbackDispatchLambda kind 16 switches the scaffold to the clicked tab. */
typealias ScaffoldActionLambda = CallbackDispatchLambda

/** LazyListScope.items with the lowered arguments of the shop lambdas (key and content type as lambdas or null, a ComposableLambda content). */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.foundation.lazy.LazyListScope.items(count: Int, key: Any?, contentType: Any?, itemContent: androidx.compose.runtime.internal.ComposableLambda) =
    p(count, key, contentType, itemContent)

/** LazyListScope.item with a lowered (ComposableLambda) content. */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.foundation.lazy.LazyListScope.item(key: Any? = null, contentType: Any? = null, content: androidx.compose.runtime.internal.ComposableLambda) =
    m0.o(this, key, contentType, content, 0)

/** The packed width (high 32 bits) and height (low 32 bits) of a size. */
val androidx.compose.ui.unit.IntSize.packedValue: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

/** Pixels to dp in this density. */
fun androidx.compose.ui.unit.Density.toDp(px: Int): Float = px / density

/** The scaffold's context (its activity), for resource strings. */
val activity.main.coroutines.MainScaffoldController.context: android.content.Context get() = baseContext

/** Image states (ShopLambda2 branch 9): the failed request's result, and the failure it carries. */
val coil3.compose.AsyncImagePainter.State.Error.correlation: coil3.request.ErrorResult get() = result

val coil3.request.ErrorResult.cause: Throwable get() = throwable

/** Identity SDK init failure (ShopLambda2 branch 6): the client's initialised flag. */
var app.identity.IdentityClient.isInitialized: Boolean
    get() = initialized
    set(value) {
        initialized = value
    }

/** An error message without a throwable. */
fun app.ui3.Logger2.logError(message: String, tag: String?) = logErrorMessage(message, tag)

/**
 * Profile check after sign-in (ShopLambda2 branch 15): the stored token's expiry and user id, under the names
 * that branch reads for AuthSession's expiresAt and userId.
 */
val app.datastore.models.AuthTokenSerializableModel.createdAt: Long get() = expirationDate

val app.datastore.models.AuthTokenSerializableModel.tokenType: String get() = userId
