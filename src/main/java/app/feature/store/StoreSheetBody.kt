package app.feature.store

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import android.location.Location
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.model2.StoreEntity
import app.theme.ColorTheme
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.BodyText
import app.ui.text.TitleText
import app.ui2.LoadingIndicator
import app.shop.ActionHandler
import favorite.FavoriteStoreViewModel
import result.ErrorResult
import result.Result
import result.SuccessResult

// The favourite-store screen's body (OnboardingScreens.OnboardingLayout) and its two effects.

/** Starts loading the stores (StoreFlagAction kind 0). */
internal fun loadFavorites(viewModel: FavoriteStoreViewModel) {
    StoreFlagAction(viewModel, 0).invoke()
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
 * The store picker: the title, the city search (each change goes to onNavigate, StoreCallback kind
 * 0), the stores around the searched place (a tap chooses one through onPrimary), and, when the
 * step may be skipped, the skip button (onSecondary). The loading bar shows while stores load.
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
    val textColor = CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, colorTheme)
    Column(
        modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = Dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        TitleText(text = stringResource(R.string.store_sheet_title), color = textColor)
        OutlinedTextField(
            value = query.orEmpty(),
            onValueChange = { onNavigate(it) },
            label = { Text(stringResource(R.string.store_sheet_search)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        if (isLoading || isRefreshing) LoadingIndicator(Modifier.weight(1f, fill = false))
        val stores = ((uiState as? SuccessResult<*>)?.value as? List<*>).orEmpty().filterIsInstance<StoreEntity>()
        LazyColumn(Modifier.weight(1f)) {
            items(stores) { store ->
                BodyText(
                    text = store.name.orEmpty(),
                    color = textColor,
                    modifier = Modifier.fillMaxWidth().clickable { onPrimary.invoke(store) }.padding(vertical = Dimens.itemSpacing),
                )
            }
        }
        if (showBackButton) {
            TextButton(onClick = { onSecondary() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.store_sheet_skip))
            }
        }
    }
}
