/*
 * Shows a product in a modal bottom sheet where the user picks a size, sees stock once it loads
 * and reaches an add-to-cart section; it also builds a TestResult from a JSON object.
 * SyntheticsScreen wraps ProductContent in the sheet and replaces its error callback with one that
 * runs the caller's onError and then hides the sheet. ProductContent keeps the chosen size and the
 * loaded stock in remembered state. Both the stock section and the add-to-cart click read the
 * current size from that state. When the product has no size variants, only onError runs, once.
 */
package app.ui.screens

import app.model2.ProductEntity
import app.model2.ProductStockEntity
import app.model2.SizeVariant
import app.model2.StoreEntity
import app.screens2.SizeSelectorScreen
import app.shop.ShopLambda2
import app.stock.SheetLocator
import app.ui2.resolveTextColor
import app.synthetics.TestResult
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.wishlist.SkuPriceClickHandler
import app.wishlist.SnackbarMessageHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import kotlinx.coroutines.launch
import result.Result
import result.SuccessResult

/**
 * Modal bottom sheet hosting the product content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SyntheticsScreen(
    product: ProductEntity,
    selectedEnvironment: Result<ResultId>,
    enabled: Boolean,
    sizeVariant: SizeVariant?,
    modifier: Modifier,
    store: StoreEntity?,
    getCurrentStock: SheetLocator,
    onDismissRequest: () -> Unit,
    onClickAddToCart: SkuPriceClickHandler,
    onError: SnackbarMessageHandler
) {
    // Skipping the partially expanded state makes the sheet open straight to full height, and
    // hide() goes directly to hidden.
    val braState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = braState,
        containerColor = CompleteColor(ColorToken.sheetBackground, ColorToken.sheetBackgroundVariant).resolveTextColor()
    ) {
        ProductContent(
            product = product,
            modifier = Modifier,
            enabled = enabled,
            sizeVariant = sizeVariant,
            store = store,
            selectedEnvironment = selectedEnvironment,
            getCurrentStock = getCurrentStock,
            onClickAddToCart = onClickAddToCart,
            onError = {
                coroutineScope.launch {
                    // hide() suspends while the sheet animates away, which is why this pair runs
                    // in a launched coroutine rather than directly in the callback; the caller's
                    // handler runs first, before the sheet starts closing.
                    onError()
                    braState.hide()
                }
            }
        )
    }
}

/**
 * Product bottom-sheet content: size variants, stock load, add-to-cart wiring.
 */
@Composable
fun ProductContent(
    product: ProductEntity,
    modifier: Modifier,
    enabled: Boolean,
    sizeVariant: SizeVariant?,
    store: StoreEntity?,
    selectedEnvironment: Result<ResultId>,
    getCurrentStock: SheetLocator,
    onError: () -> Unit,
    onClickAddToCart: SkuPriceClickHandler
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(bottom = Dimens.screenPadding)
            .then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column {
            // Null and empty lists both become null, so the single elvis branch below handles both
            // cases.
            val sizeVariants = when (product.sizeVariants.isNullOrEmpty()) {
                true -> null
                else -> product.sizeVariants
            }

            sizeVariants?.let { variants ->
                val sizeState = remember { mutableStateOf(variants.first()) }
                // A preselected variant is applied in an effect keyed on Unit, so the first frame
                // shows the first variant, and a later change to the sizeVariant parameter is not
                // applied again.
                when (sizeVariant) {
                    null -> Unit
                    else -> LaunchedEffect(Unit) {
                        sizeState.value = sizeVariant
                    }
                }
                SizeSelectorScreen.sizeSelector(
                    variants,
                    product,
                    null,
                    Modifier
                        .padding(horizontal = Dimens.screenPadding)
                        .padding(bottom = Dimens.sectionSpacing),
                    sizeState.value,
                    sizeVariant,
                    { sizeState.value = it },
                    {}
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(bottom = Dimens.sectionSpacing)
                        .height(Dimens.dividerThickness)
                        .background(
                            CompleteColor(ColorToken.divider, ColorToken.dividerVariant).resolveTextColor(),
                            RectangleShape
                        )
                )
                // Stock starts as null, and the stock section below is skipped until the loader
                // has returned a value.
                val currentStock = remember { mutableStateOf<ProductStockEntity?>(null) }
                // Keyed on Unit, the loader runs once when this content enters composition, not
                // again on recomposition or size change.
                LaunchedEffect(Unit) {
                    currentStock.value = getCurrentStock()
                }
                val stockValue = currentStock.value
                when (stockValue) {
                    null -> Unit
                    else -> {
                        // The current size is wrapped in a SuccessResult, so the stock section
                        // redraws for whichever size is selected at the time.
                        renderSizeSelector(
                            SuccessResult(sizeState.value),
                            stockValue,
                            store,
                            Modifier.padding(horizontal = Dimens.screenPadding)
                        )
                        Spacer(modifier = Modifier.height(Dimens.itemSpacing))
                    }
                }
                // The click lambda reads sizeState when pressed, so the handler receives the size
                // selected at that moment, not the size at composition time.
                ProductDeliveryUi.AddToCartSection(
                    product = product,
                    selectedEnvironment = selectedEnvironment,
                    isLoading = enabled,
                    modifier = Modifier.padding(
                        horizontal = Dimens.screenPadding,
                        vertical = Dimens.actionVerticalPadding
                    ),
                    isButtonHidden = true,
                    onClickAddToCart = { onClickAddToCart(sizeState.value) },
                    selectedSize = SuccessResult(sizeState.value)
                )
            } ?: LaunchedEffect(Unit) {
                // Runs once when no variants exist; inside SyntheticsScreen this error path also
                // hides the sheet.
                onError()
            }
        }
    }
}

/**
 * test_id and result_id are required and must be readable as strings, while injected may be absent
 * and then becomes null.
 */
fun parseTestResult(jsonObject: JsonObject): TestResult = try {
    val testId = jsonObject["test_id"].asString
    val resultId = jsonObject["result_id"].asString
    val injected = jsonObject["injected"]?.asBoolean
    TestResult(
        testId,
        resultId,
        injected
    )
} catch (e: IllegalStateException) {
    // The three caught exception types are rethrown as JsonParseException with the same message
    // and the original as cause; any other exception propagates unchanged.
    throw JsonParseException("Unable to parse json into type Synthetics", e)
} catch (e: NumberFormatException) {
    throw JsonParseException("Unable to parse json into type Synthetics", e)
} catch (e: NullPointerException) {
    throw JsonParseException("Unable to parse json into type Synthetics", e)
}
