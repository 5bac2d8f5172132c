/*
 * Holds every input of one OnboardingLayout call and replays it in `invoke`, so the whole store
 * search screen can be passed on as a parameterless composable. All values are captured at
 * construction; showing new state needs a new instance.
 */
package app.feature.store

import android.location.Location
import androidx.compose.runtime.Composable
import app.model2.AutocompleteResultEntity
import app.model2.StoreEntity
import app.model2.StoreWithDistanceEntity
import app.shop.ActionHandler
import app.theme.ColorTheme
import app.ui2.OnboardingLayout
import result.Resource

/**
 * onClickChooseMyStore and onDismissModalStore share the StoreFlagAction type, so whether each
 * starts or stops loading depends only on the kind it was built with. onInput is a StoreCallback,
 * whose kind decides whether it expects a query String, a Location or a CityAutocompleteEntity.
 */
internal class StoreSearchLambda(
    private val storeListResource: Resource<List<StoreEntity>>,
    private val showTitle: Boolean,
    private val showBack: Boolean,
    private val showDivider: Boolean,
    private val autocompleteResults: Resource<List<AutocompleteResultEntity>>,
    private val input: String,
    private val location: Location?,
    private val colorTheme: ColorTheme,
    private val sourceDestination: SourceDestination,
    private val onClickChooseMyStore: StoreFlagAction,
    private val onStoreSelected: ActionHandler,
    private val onNavigate: () -> Unit,
    private val onDismissModalStore: StoreFlagAction,
    private val onItemClick: (StoreWithDistanceEntity) -> Unit,
    private val onQueryChanged: (String) -> Unit,
    private val onInput: StoreCallback,
    private val onRetry: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Passing every argument by name keeps the three Booleans and the many function-typed
        // handlers from being swapped if OnboardingLayout's parameter order changes.
        OnboardingLayout(
            storeListResource = storeListResource,
            showTitle = showTitle,
            showBack = showBack,
            showDivider = showDivider,
            autocompleteResults = autocompleteResults,
            input = input,
            location = location,
            colorTheme = colorTheme,
            sourceDestination = sourceDestination,
            onClickChooseMyStore = onClickChooseMyStore,
            onStoreSelected = onStoreSelected,
            onNavigate = onNavigate,
            onDismissModalStore = onDismissModalStore,
            onItemClick = onItemClick,
            onQueryChanged = onQueryChanged,
            onInput = onInput,
            onRetry = onRetry
        )
    }
}
