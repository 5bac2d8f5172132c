package app.feature.store

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import android.location.Location
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import app.remote.StoreRepository
import app.R
import app.theme.ColorTheme
import app.shop.ActionHandler
import favorite.FavoriteStoreLoadSuspend
import favorite.FavoriteStoreViewModel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import result.IdleState
import result.ErrorResult
import result.Result

// The favourite-store screen's body (OnboardingScreens.OnboardingLayout) and its two effects.

/** Starts loading the stores as StoreFlagAction kind 0 does, but leaves the sheet down (its IdleState would raise it): the step's choose button opens it. */
internal fun loadFavorites(viewModel: FavoriteStoreViewModel) {
    (viewModel.storeUseCases.fetchStoreList.delegate as StoreRepository).observeStores()
        .filter { it !is IdleState }.onEach(FavoriteStoreLoadSuspend(viewModel)).launchIn(viewModel.viewModelScope)
}

/** A failed store list: loading stops and a snackbar says the offline favourites are used. */
internal fun handleStoreError(
    uiState: Result<*>,
    viewModel: FavoriteStoreViewModel,
    controller: MainScaffoldController,
    context: Context,
) {
    if (uiState is ErrorResult) {
        viewModel.loadingState.value = false
        controller.showSnackbar(context.getString(R.string.store_offline_favorites_used), null, {}, {})
    }
}

/**
 * The favourite-store screen's body (OnboardingLayout's scaffold content): the first commit's SheetBodyLambda, which
 * draws the heading, the button that opens the store sheet (onDismissRequest, StoreFlagAction kind 0), the skip
 * button when the step may be skipped (onSecondary) and, while isLoading, the sheet with the store search.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SheetBody(
    padding: PaddingValues,
    colorTheme: ColorTheme,
    onDismissRequest: StoreFlagAction,
    showBackButton: Boolean,
    onSecondary: () -> Any?,
    isLoading: Boolean,
    onNavigate: StoreCallback,
    onShowBackButton: StoreFlagAction,
    sheetState: SheetState,
    isRefreshing: Boolean,
    storesState: Result<*>,
    uiState: Result<*>,
    query: String?,
    location: Location?,
    onPrimary: ActionHandler,
    onAction: Function1<*, *>,
    onSkip: Function1<*, *>,
) {
    SheetBodyLambda(
        colorTheme, onDismissRequest, showBackButton, onSecondary, isLoading, onNavigate, onShowBackButton, sheetState,
        isRefreshing, storesState, uiState, query, location, onPrimary, onAction, onSkip
    ).invoke(padding, currentComposer, 0)
}
