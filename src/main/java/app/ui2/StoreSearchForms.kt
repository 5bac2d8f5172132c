package app.ui2

import activity.main.coroutines.MainScaffoldController
import android.location.Location
import androidx.compose.runtime.Composable
import app.feature.store.SourceDestination
import app.feature.store.StoreCallback
import app.feature.store.StoreFlagAction
import app.model2.AutocompleteResultEntity
import app.model2.StoreEntity
import app.model2.StoreWithDistanceEntity
import app.shop.ActionHandler
import app.theme.ColorTheme
import result.DataEmpty
import result.Resource

// The favourite-store screen under the names app.feature.store's lambdas call it by (ScreenLambda kind 0,
// StoreSearchLambda): OnboardingScreens.SettingsContent and OnboardingScreens.OnboardingLayout.

/** The favourite-store screen (OnboardingScreens.SettingsContent) for [sourceDestination] (onboarding by default). */
@Composable
fun MainScaffoldController.ActionFactory(
    colorTheme: ColorTheme,
    sourceDestination: SourceDestination?,
    navigateNext: () -> Unit,
    showTitle: Boolean,
    showBack: Boolean,
    onBack: (() -> Unit)?,
) = with(OnboardingScreens) {
    SettingsContent(colorTheme, sourceDestination ?: SourceDestination.ONBOARDING, navigateNext, showTitle, showBack, onBack ?: {})
}

/**
 * The store picker's layout (OnboardingScreens.OnboardingLayout) under the argument names StoreSearchLambda gives:
 * the store list, the search [input] with [location], and the screen's actions; the autocomplete answers, the
 * title and divider flags and the item and query callbacks are not drawn by it.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun OnboardingLayout(
    storeListResource: Resource<List<StoreEntity>>,
    showTitle: Boolean,
    showBack: Boolean,
    showDivider: Boolean,
    autocompleteResults: Resource<List<AutocompleteResultEntity>>,
    input: String,
    location: Location?,
    colorTheme: ColorTheme,
    sourceDestination: SourceDestination,
    onClickChooseMyStore: StoreFlagAction,
    onStoreSelected: ActionHandler,
    onNavigate: () -> Unit,
    onDismissModalStore: StoreFlagAction,
    onItemClick: (StoreWithDistanceEntity) -> Unit,
    onQueryChanged: (String) -> Unit,
    onInput: StoreCallback,
    onRetry: () -> Unit,
) = OnboardingScreens.OnboardingLayout(
    storeListResource, false, showBack, false, storeListResource, input, location, colorTheme, sourceDestination,
    onClickChooseMyStore, onStoreSelected, onNavigate, onDismissModalStore, onItemClick, onQueryChanged, onInput, onRetry,
)
