/*
 * Packs many one-argument callbacks into one Function1 class. Each instance holds a case index and
 * one captured value, and invoke casts both the argument and the captured value to the types that
 * case expects, then forwards, updates state or computes a result. Most cases return Unit, but
 * cases 10 to 13 return a value. Cases 5 and 11 hand off to another CallbackDispatchLambda held as
 * the captured value, so instances can be chained. A case index paired with a value of another
 * type fails with a ClassCastException when called.
 */
package app.shop

import android.location.Location
import android.webkit.WebChromeClient
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.catalog.ActionLambda
import com.lorvavo.kiabi.activity.presentation.activity.legacy.KiabiWebview
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.activity.presentation.activity.update.SuggestUpdateActivity
import compat.ReceiverCompat
import concurrency.ConfigFactory
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as DrawingScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.Brush as GradientBrush
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.home.HomeViewModel
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref
import app.model2.EnvironmentEntity
import app.model2.ProductEntry
import app.model2.ProductLight
import app.model2.ProductSort
import app.model2.RecentSearchEntity
import app.model2.StoreEntity
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder as NavigationOptions
import androidx.compose.ui.graphics.BlendMode
import picker.PickerState
import reporting.CrashKeyBuilder
import androidx.activity.result.ActivityResult as PickResult
import activity.main.coroutines.MainScaffoldState
import app.shopping.LoyaltyCardCoroutine
import app.shopping.TrackingViewModel
import storage.FileCache
import app.navigation2.MainTab
import app.navigation2.NavigationActionLambda
import web.ChromeClient
import app.compose.screen.WebViewSetupCallback
import wishlist.ResetAfterDelay
import wishlist.WishlistViewModel

// Forwards a single argument to a captured callback or object; the case index selects the action.
class CallbackDispatchLambda(
    val caseIndex: Int,
    val capturedValue: Any?,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * Any index above 28 reaches the else branch, because caseIndex is never range-checked.
     */
    override fun invoke(p1: Any?): Any? {
        val argument = p1; val captured = capturedValue
        when (caseIndex) {
            0 -> { val product = argument as ProductLight; val onProductClick = captured as ProductClickHandler; onProductClick.invoke(product); return Unit }
            1 -> { val text = argument as String; val onAutoCompleteClicked = captured as SearchQueryHandler; onAutoCompleteClicked.invoke(text); return Unit }
            2 -> { val text = argument as String; val onSearch = captured as SearchQueryHandler; onSearch.invoke(text); return Unit }
            3 -> { val text = argument as String; val onTextChange = captured as (Any?) -> Any?; onTextChange.invoke(text); return Unit }
            // Hands ConfigFactory.launch the view model's scope and a LoadPageCoroutine built from
            // the view model and the entered value.
            4 -> { val value = argument as String; val viewModel = captured as SearchViewModel; ConfigFactory.launch(viewModel.viewModelScope, null, null, LoadPageCoroutine(viewModel, value, null), 3); return Unit }
            // Only the entity's value string goes on to the chained instance, so that instance
            // must be a case that casts its argument to String.
            5 -> { val recentSearch = argument as RecentSearchEntity; val onDeleteRecentSearch = captured as CallbackDispatchLambda; onDeleteRecentSearch.invoke(recentSearch.value); return Unit }
            6 -> { val recentSearch = argument as RecentSearchEntity; val onRecentSearchClicked = captured as RecentSearchClickHandler; onRecentSearchClicked.invoke(recentSearch.value); return Unit }
            7 -> { val environment = argument as EnvironmentEntity; val onEnvironmentSelected = captured as (EnvironmentEntity) -> Unit; onEnvironmentSelected.invoke(environment); return Unit }
            // isLoading is set to true before either branch runs. With refresh true,
            // ResetAfterDelay runs in the view model's scope. Otherwise the wishlist flow is
            // collected there, and each emission sets isLoading back to false, so loading ends at
            // the first value.
            8 -> { val refresh = argument as Boolean; val wishListViewModel = captured as WishlistViewModel; wishListViewModel.isLoading.value = true; if (refresh) { wishListViewModel.viewModelScope.launch { ResetAfterDelay(wishListViewModel).invoke() } } else { (wishListViewModel.wishlist as Flow<*>).onEach { wishListViewModel.isLoading.value = false }.launchIn(wishListViewModel.viewModelScope) }; return Unit }
            // Alpha is either fully opaque or fully transparent, so the picker keeps its place in
            // the layout but cannot be seen while isVisible is false.
            9 -> { val layer = argument as GraphicsLayerScope; val pickerState = captured as PickerState; layer.alpha = if (pickerState.isVisible.value) 1f else 0f; return Unit }
            // Returns the store paired with Location.distanceTo from the captured location, in
            // meters. A missing latitude or longitude becomes 0.0, so a store whose coordinates
            // are both null is measured against the point 0,0 rather than skipped.
            10 -> { val store = argument as StoreEntity; val baseLocation = captured as Location; val storeLocation = Location(""); val latitude = store.latitude; storeLocation.latitude = latitude ?: 0.0; val longitude = store.longitude; storeLocation.longitude = longitude ?: 0.0; val distance = baseLocation.distanceTo(storeLocation); return Pair(store, distance) }
            // Takes whatever the chained instance returns and casts it to a non-null File, so a
            // null or non-File result throws here.
            11 -> { val url = argument as String; val getCachedMedia = captured as CallbackDispatchLambda; return getCachedMedia.invoke(url) as File }
            // An index outside the list throws, and an element that is not a ProductEntry fails
            // the cast.
            12 -> { val index = argument as Int; val content = captured as java.util.ArrayList<*>; return (content[index] as ProductEntry).id }
            13 -> { val mediaUrl = argument as String; val viewModel = captured as HomeViewModel; return viewModel.homeRepository.getCachedFile(mediaUrl) }
            // The Long argument is type-checked and then ignored. The toast text is the looked-up
            // format string, filled in with the webview's fileName.
            14 -> { argument as Long; val webview = captured as KiabiWebview; Toast.makeText(webview.context, ReceiverCompat.getString(webview.context, 2131886392).format(webview.fileName), 0).show(); return Unit }
            // Pops up to the graph's start destination, not inclusive: the shared PopUpConfigLambda is popUpTo's
            // default, empty builder.
            15 -> { val options = argument as NavigationOptions; val activity = captured as MainActivity; val navController = activity.navController; val startId = navController.graph.findStartDestination().id; options.popUpTo(startId); return Unit }
            16 -> { val tab = argument as MainTab; val mainScaffoldState = captured as MainScaffoldState; mainScaffoldState.changeTab.invoke(tab); return Unit }
            // The exception itself is not kept. Only the cache's writeFailed flag records that the
            // write failed.
            17 -> { argument as IOException; val cache = captured as FileCache; cache.writeFailed = true; return Unit }
            // The argument may be null and is ignored, so the captured action runs for any value.
            18 -> { argument as Boolean?; val action = captured as ActionLambda; action.invoke(); return Unit }
            19 -> { argument as Boolean; val activity = captured as SuggestUpdateActivity; activity.finish(); return Unit }
            // parseResult turns the activity result into the picked URIs, or null, and passes them
            // to the client's pending fileCallback. An empty ref throws before anything is
            // delivered, and a null fileCallback drops the result.
            20 -> { val result = argument as PickResult; val chromeClientRef = captured as Ref.ObjectRef<*>; val uris = WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data); val client = (chromeClientRef.element ?: throw UninitializedPropertyAccessException("lateinit property shopWebChromeClient has not been initialized")) as ChromeClient; val fileCallback = client.fileCallback; fileCallback?.onReceiveValue(uris); return Unit }
            21 -> { val url = argument as String; val onClickOnSizeGuide = captured as (Any?) -> Any?; onClickOnSizeGuide.invoke(url); return Unit }
            // drawContent must come first. SrcIn keeps the brush only where content has already
            // been drawn, so the gradient takes the content's shape; drawing the rect first would
            // leave nothing for it to blend into.
            22 -> { val drawScope = argument as DrawingScope; val rainbowColorsBrush = captured as GradientBrush; drawScope.drawContent(); drawScope.drawRect(rainbowColorsBrush, blendMode = BlendMode.SrcIn); return Unit }
            23 -> { val sort = argument as ProductSort; val onSortSelected = captured as (Any?) -> Any?; onSortSelected.invoke(sort); return Unit }
            // A null map adds nothing. Every key and value must be a String or the cast throws,
            // and a key already in the builder's map is overwritten by put.
            24 -> { val keyBuilder = argument as CrashKeyBuilder; val extras = captured as Map<*, *>?; if (extras != null) { for (entry in extras.entries) { val key = entry.key as String; val value = entry.value as String; (keyBuilder.builder.values as java.util.HashMap<String, String>).put(key, value) } }; return Unit }
            25 -> { val store = argument as StoreEntity; val onClickStore = captured as NavigationActionLambda; onClickStore.invoke(store.id); return Unit }
            26 -> { val text = argument as String; val onSearch = captured as (String) -> Unit; onSearch.invoke(text); return Unit }
            27 -> { val text = argument as String; val onTextChange = captured as (String) -> Unit; onTextChange.invoke(text); return Unit }
            28 -> { val webview = argument as KiabiWebview; val onWebViewReady = captured as WebViewSetupCallback; onWebViewReady.invoke(webview); return Unit }
            else -> { val enabled = argument as Boolean; val trackingViewModel = captured as TrackingViewModel; if (enabled) { trackingViewModel.viewModelScope.launch { LoyaltyCardCoroutine(trackingViewModel) } }; return Unit }
        }
    }
}
