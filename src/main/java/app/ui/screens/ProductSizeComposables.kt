/*
 * Builds the size and store parts of a product screen and converts a count JSON object into
 * ViewEvent.Resource. The two public composables wrap their content in SuccessContent keyed to the
 * selected size, so their details depend on that result. The private store row can be clicked to
 * change store. It shows the opening status or a placeholder depending on the store result.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.icons.AppIcons
import app.components.FallbackContent
import app.components.SuccessContent
import app.ui.components.resolveColor as themedColor
import app.components.withBorder
import app.model2.ProductStockEntity as SizeInfo
import app.model2.StoreEntity as SizeStockInfo
import app.store.StoreActions
import app.theme.AppColors
import app.theme.ColorPair
import app.theme.Dimens
import app.theme.Radius
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import result.Result
import result.SuccessResult

@Composable
fun renderSizeSelector(
    selectedSize: SuccessResult<*>,
    sizeInfo: SizeInfo?,
    sizeStockInfo: SizeStockInfo?,
    modifier: Modifier,
) {
    // SuccessContent receives selectedSize. The size and stock entities are passed through to
    // SelectedSizeDetails without being inspected here.
    SuccessContent(selectedSize) {
        SelectedSizeDetails(modifier, sizeInfo, sizeStockInfo)
    }
}


@Composable
fun renderProductStock(
    selectedSize: Result<*>,
    productStock: Result<*>,
    selectedStore: Result<*>,
    selectedStoreOpeningStatus: Result<*>,
    modifier: Modifier,
    onClickGetProductStock: (sizeId: String) -> Unit,
) {
    // The stock, store and opening-status results all go unchanged to ProductStockContent,
    // together with the stock request callback.
    SuccessContent(selectedSize) {
        ProductStockContent(modifier, selectedStore, selectedStoreOpeningStatus, productStock, onClickGetProductStock)
    }
}


@Composable
private fun renderStoreSection(
    selectedStore: Result<*>,
    selectedStoreOpeningStatus: Result<*>,
    storeActions: StoreActions,
) {
    // The whole row is the click target for onChangeStoreClick. clickable is applied before c_2.d
    // and withBorder, and the border is 1 wide with Radius.medium corners. Its color is picked
    // from the light/dark pair by themedColor.
    Row(
        modifier = androidx.compose.foundation.layout.c_2.d(
            Modifier
                .fillMaxWidth()
                .clickable(onClick = { storeActions.onChangeStoreClick() }),
            62
        ).withBorder(
            1,
            themedColor(ColorPair(AppColors.borderLight, AppColors.borderDark)),
            RoundedCornerShape(Radius.medium)
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val contentSpacing = Dimens.contentSpacing
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentSpacing)
                .weight(1f)
        ) {
            // Both blocks get the same selectedStore, so the opening status and the placeholder
            // are chosen by one result.
            SuccessContent(selectedStore) {
                StoreOpeningStatus(selectedStoreOpeningStatus)
            }
            FallbackContent(selectedStore) {
                StorePlaceholder()
            }
        }
        // contentDescription is null, so accessibility services skip the chevron-style icon and
        // rely on the row's click.
        Icon(
            imageVector = AppIcons.trailingIcon(),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = contentSpacing),
            tint = themedColor(ColorPair(AppColors.iconLight, AppColors.iconDark))
        )
    }
}


fun parseCountResource(jsonObject: JsonObject): com.datadog.android.rum.model.ViewEvent.Resource {
    try {
        // count is required. A missing key causes a NullPointerException and a non-numeric string
        // causes a NumberFormatException, and both are rethrown as JsonParseException.
        val count = jsonObject.get("count").asLong
        return com.datadog.android.rum.model.ViewEvent.Resource(count)
    } catch (ex: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Resource", ex)
    } catch (ex: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Resource", ex)
    } catch (ex: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Resource", ex)
    }
}
