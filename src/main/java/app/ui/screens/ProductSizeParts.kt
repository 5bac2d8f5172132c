package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import app.components.FallbackContent
import app.components.SuccessContent
import app.model2.ProductStockEntity
import app.model2.StoreEntity
import app.store.hours.ConsentState
import app.store.hours.NextOpeningTime
import app.store.hours.NextOpeningTimeInWeek
import app.store.hours.NextOpeningTimeToday
import app.store.hours.NextOpeningTimeTomorrow
import app.store.hours.NoSchedule
import app.store.hours.OpenUntilClosingTime
import app.theme.AppColors
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.BodyText
import app.ui.text.SubtitleText
import result.Result
import result.SuccessResult

// The parts of the size and stock sections (ProductSizeComposables).

private val primaryText = CompleteColor(AppColors.textPrimaryLight, AppColors.textPrimaryDark)
private val secondaryText = CompleteColor(AppColors.textSecondaryLight, AppColors.textSecondaryDark)

/** The store's name and address lines, the store of the stock first, else the given store. */
@Composable
fun SelectedSizeDetails(modifier: Modifier, sizeInfo: ProductStockEntity?, sizeStockInfo: StoreEntity?) {
    val store = sizeInfo?.store ?: sizeStockInfo ?: return
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.spacingXSmall)) {
        store.name?.let { SubtitleText(text = it, color = primaryText) }
        val address = (store.addressLines + listOfNotNull(listOfNotNull(store.postalCode, store.locality).joinToString(" ").ifBlank { null }))
        if (address.isNotEmpty()) BodyText(text = address.joinToString(", "), color = secondaryText)
    }
}

/**
 * The chosen store (its opening status once loaded, a placeholder before) over the stock lines; a
 * tap asks for the stock of the size, by the first sku of the stock loaded (empty while none is).
 */
@Composable
fun ProductStockContent(
    modifier: Modifier,
    selectedStore: Result<*>,
    selectedStoreOpeningStatus: Result<*>,
    productStock: Result<*>,
    onClickGetProductStock: (sizeId: String) -> Unit,
) {
    val stock = (productStock as? SuccessResult<*>)?.value as? ProductStockEntity
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClickGetProductStock(stock?.stockForSku?.keys?.firstOrNull().orEmpty()) }
            .padding(Dimens.spacingSmall),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingXSmall),
    ) {
        SuccessContent(selectedStore) {
            ((selectedStore as SuccessResult<*>).value as? StoreEntity)?.name?.let { SubtitleText(text = it, color = primaryText) }
            StoreOpeningStatus(selectedStoreOpeningStatus)
        }
        FallbackContent(selectedStore) {
            StorePlaceholder()
        }
        stock?.stockForSku?.values?.forEach { StockStatusRow(it) }
    }
}

/** The store's opening status for now, once loaded: open until a time or its next opening. */
@Composable
fun StoreOpeningStatus(selectedStoreOpeningStatus: Result<*>) {
    val state = (selectedStoreOpeningStatus as? SuccessResult<*>)?.value as? ConsentState ?: return
    val text = when (state) {
        is OpenUntilClosingTime -> "${state.time}"
        is NextOpeningTimeToday -> "${state.time}"
        is NextOpeningTimeTomorrow -> "${state.time}"
        is NextOpeningTimeInWeek -> "${state.time}"
        is NextOpeningTime -> "${state.time}"
        NoSchedule -> return
        else -> return
    }
    BodyText(text = text, color = secondaryText)
}

/** Stands in the store row while no store is chosen or it is loading: the row's invitation to find the size in a store. */
@Composable
fun StorePlaceholder() {
    BodyText(text = stringResource(app.R.string.product_detail_stock_in_store), color = secondaryText)
}
