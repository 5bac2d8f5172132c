/*
 * Bundles many small UI callbacks into one callable class: kind picks a branch, and first and
 * second are cast to whatever that branch needs, so each instance must be built with a kind and
 * two values that match. Kinds 0 to 28 each have their own branch, and any other kind, including a
 * negative one, runs the privacy-consent branch at the end. Most branches forward a captured value
 * to a callback, flip Compose state, or start a coroutine, then return Unit. Kinds 11, 20 and 24
 * return data instead: a float range, a label string and a one-pair list. A value of the wrong
 * type for its kind makes the cast throw when the action is invoked.
 */
package app.catalog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import actions.ContextViewModel
import app.debug.DebugStateCollector
import app.feature.store.StoreCallback
import app.feature.store.StoreFlagAction
import app.filters.PreferenceStore
import app.model2.CountryEntity
import app.model2.EnvironmentEntity
import app.model2.FacetRangeEntity
import app.model2.LabelledValue
import app.model2.StoreEntity
import app.model2.TaxonomyNode
import app.model2.VendorEntity
import app.navigation2.NavigationActionLambda
import app.places.LoadTilesCoroutine
import app.places.StoreViewModel
import app.privacy.PrivacyConsentViewModel
import app.product.page.ScrollAnimation
import app.ranges.FloatRangeValue
import app.remoteconfig.HeaderFactory
import app.shop.CallbackDispatchLambda
import app.shopping.RemoveAllWishlistCoroutine
import app.shopping.TrackingViewModel
import app.store.detail.StoreActionHandler
import app.ui.components.ClickActionInvoker
import app.wishlist.defaultSearchContent
import bodyshape.BodyShapePickerItem
import com.lorvavo.kiabi.activity.presentation.activity.debug.DebugActivity
import com.lorvavo.kiabi.activity.presentation.activity.update.SuggestUpdateActivity
import favorite.FavoriteClearSuspend
import favorite.FavoriteStoreViewModel
import gf.w_2
import gf.d
import gf.j
import gf.q
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import p0.d_2
import wishlist.ObserveSelectionJob
import wishlist.WishlistViewModel

// Each kind is a separate action handler sharing this class and its two captured values.
class ActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    /**
     * Takes second before first and requires first to be a Function0, then passes the three values
     * to the primary constructor in its own order.
     */
    constructor(second: Any?, first: Function0<*>, kind: Int) : this(kind, first, second)

    override fun invoke(): Any? {
        // Used only by kind 28, as the value passed on when a vendor has no policy URL.
        val s = ""
        val b = second
        val c1 = first
        return when (kind) {
            0 -> {
                val function = c1 as (TaxonomyNode) -> Unit
                val q = b as TaxonomyNode
                function(q)
                Unit
            }
            // Unlike kind 2, this branch accepts a null node; the log then shows "null" as the
            // name, and the click still fires.
            1 -> {
                val onClick = c1 as ClickActionInvoker
                val q = b as TaxonomyNode?
                var s1: String? = null
                var o: String? = null
                if (q != null) {
                    s1 = q.name
                    o = s1
                }
                Log.d("SearchScreen", "---> Open page list all categories with : " + s1)
                onClick.invoke()
                Unit
            }
            2 -> {
                val q = b as TaxonomyNode
                val onClick = c1 as ClickActionInvoker
                Log.d("SearchScreen", "---> Open page list category with : " + q.name)
                onClick.invoke()
                Unit
            }
            // Runs a nested ActionLambda after logging, so the inner action's kind decides what
            // actually happens.
            3 -> {
                val q = b as TaxonomyNode
                val e = c1 as ActionLambda
                Log.d("SearchScreen", "---> Open page list universe with : " + q.name)
                e.invoke()
                Unit
            }
            // Only the first available environment is forwarded; an empty list means the callback
            // is not called at all.
            4 -> {
                val country = b as CountryEntity
                val function = c1 as (EnvironmentEntity) -> Unit
                val g = country.availableEnvironments.firstOrNull()
                if (g != null) {
                    function(g)
                }
                Unit
            }
            // The angle follows the new toggle value: false becomes true and the angle is set to
            // 45, while true becomes false and the angle is set to 0.
            5 -> {
                val extended = c1 as MutableState<Boolean>
                val angle = b as MutableFloatState
                extended.value = !extended.value
                angle.floatValue = if (extended.value) 45.0f else 0.0f
                Unit
            }
            6 -> {
                val function = c1 as (EnvironmentEntity) -> Unit
                val g = b as EnvironmentEntity
                function(g)
                Unit
            }
            // The tile load is launched on the IO dispatcher and the dialog is hidden right away,
            // without waiting for the load to finish.
            7 -> {
                val viewmodel = c1 as StoreViewModel
                val showDialog = b as MutableState<Boolean>
                viewmodel.viewModelScope.launch(Dispatchers.IO, block = LoadTilesCoroutine(viewmodel))
                showDialog.value = false
                Unit
            }
            8 -> {
                val onClickServices = c1 as NavigationActionLambda
                val services = b as List<*>
                onClickServices.invoke(services)
                Unit
            }
            9 -> {
                val onClickMap = c1 as StoreActionHandler
                val store = b as StoreEntity
                onClickMap.invoke(store)
                Unit
            }
            // Reads the slider state when the action fires, so the callback gets the value current
            // at that moment.
            10 -> {
                val function = c1 as (Float) -> Unit
                val sliderValue = b as State<Float>
                function(sliderValue.value)
                Unit
            }
            // Returns a range built from the two inputs as they currently stand, with no
            // reordering; for example, min 10 and max 50 give FloatRangeValue(10, 50).
            11 -> {
                val minInput = c1 as MutableFloatState
                val maxInput = b as MutableFloatState
                val h = minInput.floatValue
                val h1 = maxInput.floatValue
                FloatRangeValue(h, h1)
            }
            // Both launches are fire-and-forget in two separate view model scopes, so the branch
            // returns before either job has run.
            12 -> {
                val wishListViewModel = c1 as WishlistViewModel
                val trackingViewModel = b as TrackingViewModel
                wishListViewModel.viewModelScope.launch(Dispatchers.IO, block = ObserveSelectionJob(wishListViewModel))
                trackingViewModel.viewModelScope.launch { RemoveAllWishlistCoroutine(trackingViewModel) }
                Unit
            }
            // Cancelling the scope stops its running children, and coroutines launched in it
            // afterwards are cancelled at once; the request flag is then cleared.
            13 -> {
                val scope = c1 as CoroutineScope
                val isRequestingServer = b as MutableState<Boolean>
                scope.cancel()
                isRequestingServer.value = false
                Unit
            }
            // Passes the flag's current value, so the refresh callback learns whether a request is
            // still in flight.
            14 -> {
                val refreshWishList = c1 as CallbackDispatchLambda
                val isRequestingServer = b as MutableState<Boolean>
                val value = isRequestingServer.value
                refreshWishList.invoke(value)
                Unit
            }
            // The clear action runs first and the remove-all modal is closed afterwards.
            15 -> {
                val onClearWishList = c1 as ActionLambda
                val openRemoveAllModal = b as MutableState<Boolean>
                onClearWishList.invoke()
                val a1 = defaultSearchContent
                openRemoveAllModal.value = false
                Unit
            }
            // Loading is cleared before onSuccess runs, so any code inside onSuccess already sees
            // loading as false.
            16 -> {
                val onSuccess = c1 as () -> Unit
                val loading = b as MutableState<Boolean>
                loading.value = false
                onSuccess()
                Unit
            }
            // Navigation happens right after the launch and does not wait for the favorite clear
            // to finish.
            17 -> {
                val viewmodel = c1 as FavoriteStoreViewModel
                val navigateNext = b as () -> Unit
                viewmodel.viewModelScope.launch { FavoriteClearSuspend(viewmodel)() }
                navigateNext()
                Unit
            }
            // Calls onInput with an empty string first, then dismisses the store modal.
            18 -> {
                val onInput = c1 as StoreCallback
                val onDismissModalStore = b as StoreFlagAction
                onInput.invoke("")
                onDismissModalStore.invoke()
                Unit
            }
            // Any exception, or a system service that is not a LocationManager, leaves the state
            // at false rather than failing.
            19 -> {
                val locationState = c1 as MutableState<Boolean>
                val context = b as Context
                val locationEnabled = try {
                    val systemService = context.getSystemService("location")
                    val manager = if (systemService is LocationManager) systemService else null
                    manager != null && manager.isLocationEnabled
                } catch (e1: Exception) {
                    false
                }
                locationState.value = locationEnabled
                Unit
            }
            // Resolves a label for the selected filter: a non-null title wins; otherwise, if the
            // subtitle matches a PreferenceStore entry, its string resource is used, or its name
            // when it has no resource; if neither applies, the fixed fallback resource is used.
            20 -> {
                val context = c1 as Context
                val currentSelectedFilter = b as State<LabelledValue?>
                val value = currentSelectedFilter.value
                var o1: Any? = null
                if (value != null) {
                    val found = PreferenceStore.fromValue(value.subtitle)
                    o1 = value.title
                    if (found != null) {
                        if (o1 == null) {
                            val res = found.labelRes
                            val o = if (res != null) context.getString(res.toInt()) else null
                            o1 = o ?: found.name
                        }
                        if (o1 == null) {
                            o1 = value.title
                        }
                    } else {
                        o1 = value.title
                    }
                    if (o1 != null) {
                        // Returns the resolved label directly from invoke, skipping the fallback
                        // string below.
                        return o1
                    }
                }
                // Reached when nothing is selected or no label could be resolved.
                context.getString(2131886465)
            }
            21 -> {
                val function = c1 as (FacetRangeEntity) -> Unit
                val e0 = b as FacetRangeEntity
                function(e0)
                Unit
            }
            22 -> {
                val x = c1 as CoroutineScope
                val d = b as d_2
                x.launch(block = ScrollAnimation(d))
                Unit
            }
            23 -> {
                val x = c1 as CoroutineScope
                val activity = b as DebugActivity
                x.launch(block = DebugStateCollector(activity))
                Unit
            }
            // Performs no casts, so any two values are paired as they are and returned inside a
            // one-element list.
            24 -> listOf(Pair(c1, b))
            25 -> {
                val a = b as BodyShapePickerItem
                val a1 = a.id
                (c1 as (String) -> Unit).invoke(a1)
                Unit
            }
            // Logs first, then passes Unit to the w_2 value and calls j on its d member, and
            // returns that same Unit.
            26 -> {
                (c1 as HeaderFactory).logger.logInfo("Remote config fetched successfully", null)
                val a1 = Unit
                val w = b as w_2
                w.q(a1)
                w.d.j(null, false)
                a1
            }
            // Marks the update as running, then tries the market: URI for this package and falls
            // back to the https store page when no activity can handle it.
            27 -> {
                val activity = c1 as SuggestUpdateActivity
                val isAppUpdating = b as MutableState<Boolean>
                var b1: Boolean = true
                isAppUpdating.value = b1
                val value = activity.viewModelDelegate.value as ContextViewModel
                val g = CallbackDispatchLambda(19, activity)
                val b2 = value.appContext
                try {
                    try {
                        b2.startActivity(
                            Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + b2.packageName))
                        )
                    } catch (e1: ActivityNotFoundException) {
                        b2.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=" + b2.packageName)
                            )
                        )
                    }
                } catch (e1: Throwable) {
                    g.invoke(true)
                    throw e1
                }
                b1 = true
                // Reached only after one of the two store intents has started.
                g.invoke(b1)
                Unit
            }
            // A null policy URL is replaced with s before the callback runs.
            28 -> {
                val onVendorPolicyClick = c1 as (String) -> Unit
                val vendor = b as VendorEntity
                onVendorPolicyClick.invoke(vendor.policyUrl ?: s)
                Unit
            }
            else -> {
                val viewmodel = c1 as PrivacyConsentViewModel
                val navigateNext = b as () -> Unit
                viewmodel.saveConsents()
                navigateNext()
                Unit
            }
        }
    }
}
