/*
 * Renders a profile screen whose layout depends on login state, and parses device JSON.
 * ProfileScreen takes three view models from the current ViewModelStoreOwner and collects their
 * flows as lifecycle-aware state. It reports login changes to the tracking model and hands
 * callbacks to one of two content composables. parseDevice reads a Gson JsonObject into a device
 * record and turns the expected parse failures into JsonParseException.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.datadog.android.rum.model.ActionEvent.Device as DeviceInfo
import com.datadog.android.rum.model.ActionEvent.DeviceType as DeviceType
import app.navigation2.NavigationThunk
import app.navigation2.MainTabNavigation
import app.sizing.OptimalSizeViewModel
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import screens.BranchAction0
import activity.main.coroutines.MainScaffoldController
import result.IdleState as Loading
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

object DeviceProfileScreen {

    @JvmStatic
    @Composable
    fun MainScaffoldController.ProfileScreen(
        onClickEditProfile: BranchAction0,
        onClickGoToCart: MainTabNavigation,
        onClose: NavigationThunk,
    ) {
        SetupOptimalSizeScaffold(this)

        // checkNotNull throws IllegalStateException with this message when no owner is in the
        // composition. All three lookups read the same composition local, so the three models
        // share one store. On later recompositions viewModel returns the stored instance rather
        // than building a new one.
        val viewModelOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val viewModel = viewModel<OptimalSizeViewModel>(
            viewModelStoreOwner = viewModelOwner,
            factory = createViewModelFactory(viewModelOwner),
        )
        val productViewModelOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val productViewModel = viewModel<ProductViewModel>(
            viewModelStoreOwner = productViewModelOwner,
            factory = createViewModelFactory(productViewModelOwner),
        )
        val trackingViewModelOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val trackingViewModel = viewModel<TrackingViewModel>(
            viewModelStoreOwner = trackingViewModelOwner,
            factory = createViewModelFactory(trackingViewModelOwner),
        )

        val infoState = viewModel.productState.collectAsStateWithLifecycle()

        // Until requestState emits, the screen sees Loading, and productInfo starts as null. Both
        // are collected only while the lifecycle is at least STARTED.
        val userAvatarState = viewModel.requestState.collectAsStateWithLifecycle(initialValue = Loading)
        val userAvatar = viewModel.productInfo.collectAsStateWithLifecycle(null).value

        val loggedIn = viewModel.loggedIn.collectAsStateWithLifecycle()
        val context = LocalContext.current

        val loggedInValue = loggedIn.value

        // Keyed on the login flag, so the effect runs once on first composition and again each
        // time the flag flips, cancelling the previous run.
        LaunchedEffect(loggedInValue) {
            trackingViewModel.onLoggedInChanged(loggedIn.value)
        }

        val state = viewModel.uiState.collectAsStateWithLifecycle().value

        // Nothing is drawn until uiState emits a non-null value.
        if (state != null) {
            // Logged-out users get OptimalSizeContent. The two content composables take userAvatar
            // and the product state in opposite positions, so argument order must follow each
            // signature.
            if (!loggedIn.value) {
                OptimalSizeContent(
                    state,
                    userAvatarState.value,
                    userAvatar,
                    infoState.value,
                    viewModel::updateOptimalSizeInfo,
                    {
                        // userAvatar is the value captured in this composition, and
                        // this@ProfileScreen passes the MainScaffoldController receiver, not the
                        // screen object.
                        productViewModel.addToCart(context, userAvatar, this@ProfileScreen, onClickGoToCart, onClose)
                    },
                    viewModel::saveOptimalSizeInfo,
                    onClickEditProfile,
                    onClose,
                )
            } else {
                OptimalSizeLoggedInContent(
                    state,
                    userAvatarState.value,
                    infoState.value,
                    userAvatar,
                    viewModel::updateOptimalSizeInfo,
                    viewModel::saveOptimalSizeInfo,
                    { viewModel.resetOptimalSizeInfo() },
                    {
                        productViewModel.addToCart(context, userAvatar, this@ProfileScreen, onClickGoToCart, onClose)
                    },
                    onClose,
                )
            }
        }
    }

    @JvmStatic
    fun parseDevice(jsonObject: JsonObject): DeviceInfo = try {
        with(jsonObject) {
            // A missing "type" key yields null here, and the call throws NullPointerException. A
            // value that matches no DeviceType jsonValue, such as "toaster", makes first throw
            // NoSuchElementException. Both end as JsonParseException. The other keys are optional:
            // an absent key gives null through the safe call.
            val type = get("type").asString
            DeviceInfo(
                type = DeviceType.values().first { it.jsonValue == type },
                name = get("name")?.asString,
                model = get("model")?.asString,
                brand = get("brand")?.asString,
                architecture = get("architecture")?.asString,
            )
        }
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Device", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Device", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Device", e)
    } catch (e: NoSuchElementException) {
        throw JsonParseException("Unable to parse json into type Device", e)
    }
}
