/*
 * Renders the delivery part of a product detail screen in Jetpack Compose and also parses scroll
 * metrics from JSON. AddToCartSection turns the selected size Result into three pieces of state:
 * whether the button is shown, the help message, and whether delivery content is shown. From those
 * it lays out either the add-to-cart button with ShippingDelaySection or an alert row carrying the
 * message. ShippingDelaySection builds per-country string keys and draws store and home rows only
 * for keys that resolve, each with an optional info dialog built by InfoBottomSheet.
 * DeliveryDetails shows a date range from a size's shipping info, and parseScrollData maps a Gson
 * object onto ScrollData.
 */
package app.ui.screens

import app.R
import app.ui2.StringResources
import app.ui2.ViewUtils
import app.ui2.FormatUtils
import app.ui2.VectorParser
import app.ui2.FeedbackScreens
import app.ui2.ImageIcons
import app.ui2.formatDuration
import app.ui.text.renderBody
import app.ui.text.renderStyledText
import app.ui.text.renderSubtitle
import app.model2.EnvironmentEntity
import app.model2.ProductEntity
import app.model2.SizeVariant
import app.model2.ScrollData
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import result.ErrorResult
import result.IdleState
import result.SuccessResult
import result.DataEmpty
import result.Result
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.intl.LocaleList
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.util.Locale

/**
 * Delivery options section displayed in product detail screen.
 * Shows shipping info, delivery dates, and store pickup options.
 */
object ProductDeliveryUi {

    /**
     * Recomputes all of its state from selectedSize on every composition, so the caller drives it
     * by passing a new Result. isButtonHidden does not hide the button; it only moves it below the
     * shipping rows.
     */
    @Composable
    fun AddToCartSection(
        selectedSize: Result<*>,
        product: ProductEntity?,
        selectedEnvironment: Result<*>,
        isLoading: Boolean,
        modifier: Modifier,
        isButtonHidden: Boolean = false,
        onClickAddToCart: () -> Unit,
        onClickTerms: (() -> Unit)? = null
    ) {
        // These three states are remembered but overwritten by each branch of the when below, so
        // their initial values matter only if selectedSize matches none of the branches.
        val showButton = remember { mutableStateOf(false) }
        val helpMessage = remember { mutableStateOf("") }
        val showDelivery = remember { mutableStateOf(true) }

        // Unwraps the size from the Result, or null when there is no value; a null size counts as
        // zero quantity.
        val sizeData = ViewUtils.getValueOrNull(selectedSize) as SizeVariant?
        val availableQuantity = sizeData?.quantity ?: 0
        // Example: purchasableOnWeb true with quantity 3 gives true, while quantity 0, a null size
        // or a null product gives false.
        val inStockAndPurchasable = product?.purchasableOnWeb == true && availableQuantity > 0

        // IdleState is matched by type and DataEmpty by equality; both leave the section in its
        // neutral state with no message.
        when (selectedSize) {
            is IdleState, DataEmpty -> {
                showDelivery.value = true
                showButton.value = true
                helpMessage.value = ""
            }
            is ErrorResult -> {
                // An error hides delivery content, so the else branch of the Column shows this
                // generic message next to the alert icon.
                helpMessage.value = FormatUtils.getStringResource(R.string.generic_error)
                showDelivery.value = false
                showButton.value = false
            }
            is SuccessResult<*> -> {
                // A successful size turns the button flag off in both cases below; only the
                // message and the delivery flag depend on stock.
                showButton.value = false
                if (inStockAndPurchasable) {
                    showDelivery.value = true
                    // The message argument is the selected size's price passed through
                    // formatDuration, cast directly from the success value rather than from
                    // sizeData.
                    helpMessage.value = FormatUtils.getStringResourceWithArgs(
                        R.string.add_to_cart_deliver_before, (selectedSize.value as SizeVariant).price.formatDuration()
                    )
                } else {
                    showDelivery.value = false
                    // Out of stock, or not purchasable on web, switches the layout to the alert
                    // row with this message.
                    helpMessage.value = FormatUtils.getStringResource(R.string.out_of_stock_generic_message)
                }
            }
        }

        // Wrapped in a lambda so the same button, with the current message and flag, can be placed
        // either before or after the shipping rows.
        val addToCartButton: @Composable () -> Unit = {
            AddToCartButton(isLoading, onClickAddToCart, helpMessage.value, showButton.value)
        }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)
        ) {
            if (showDelivery.value) {
                // The badge button appears only when the product is customizable and a terms
                // callback was supplied.
                if (product?.isCustomizable == true && onClickTerms != null) {
                    ProductBadgeRendering.ReplayLevelButton(
                        modifier = null,
                        onClick = { onClickTerms() }
                    )
                }
                if (!isButtonHidden) {
                    addToCartButton()
                }
                with(VectorParser) {
                    // The shipping rows go through VectorParser's renderIfContent on selectedSize,
                    // which the with block brings into scope. The environment is unwrapped the
                    // same nullable way as the size.
                    selectedSize.renderIfContent {
                        ShippingDelaySection(ViewUtils.getValueOrNull(selectedEnvironment) as EnvironmentEntity?, product)
                    }
                }
                if (isButtonHidden) {
                    addToCartButton()
                }
            } else {
                // Fallback layout for errors and unavailable sizes: an alert icon plus the help
                // message, with no add-to-cart button.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    FeedbackScreens.ImageVectorIcon(
                        VectorParser.loadImageVector(R.drawable.ic_alert),
                        null,
                        tint = CompleteColor(ColorToken.headingLight, ColorToken.headingDark)
                    )
                    renderBody(
                        text = helpMessage.value,
                        color = CompleteColor(ColorToken.bodyLight, ColorToken.bodyDark)
                    )
                }
            }
        }
    }

    /**
     * Each row appears only if its country-specific string exists, so a country with no configured
     * keys renders nothing. The store row needs stores and in-store availability, while the home
     * row depends only on its key.
     */
    @Composable
    fun ShippingDelaySection(
        environmentEntity: EnvironmentEntity?,
        product: ProductEntity?
    ) {
        // A null environment means no stores, so the store row is skipped.
        val hasStores = environmentEntity != null && environmentEntity.hasStores()
        // Either in-store purchase or in-store booking qualifies the product for the store row.
        val isStorePurchasable = product?.purchasableInStore == true || product?.bookableOnStore == true
        val shouldShowStoreShipping = hasStores && isStorePurchasable

        // Lowercased with Locale.ROOT so keys stay stable across device locales. A missing
        // environment or country code falls back to "fr".
        var countryCode = environmentEntity?.countryCode?.lowercase(Locale.ROOT) ?: "fr"
        // Uses only the first locale of the current list, so the Belgian split follows the
        // device's primary language.
        val languageCode = LocaleList.current[0].language
        // Belgian keys are split by the current UI language
        if (countryCode == "be" && languageCode == "nl") {
            // Example: country "BE" with UI language "nl" gives the key suffix "be_nl"; any other
            // language gives "be_fr".
            countryCode = "be_nl"
        } else if (countryCode == "be") {
            countryCode = "be_fr"
        }

        if (shouldShowStoreShipping) {
            // A null result means no delay text exists for this country, which suppresses the
            // whole store row including its title.
            val storeShippingDelay = StringResources.findString("pdp_shipping_store_delay_$countryCode", emptyArray())

            if (storeShippingDelay != null) {
                Row(horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
                    ImageIcons.PlainIcon(VectorParser.loadImageVector(R.drawable.ic_store), null)
                    Column {
                        val storeInfoTitle = FormatUtils.getStringResource(R.string.pdp_shipping_store_title)
                        renderSubtitle(
                            text = storeInfoTitle,
                            color = CompleteColor(ColorToken.headingLight, ColorToken.headingDark)
                        )
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            renderBody(
                                text = storeShippingDelay,
                                color = CompleteColor(ColorToken.bodyLight, ColorToken.bodyDark)
                            )
                            // The weighted Box takes the remaining row width so the info icon sits
                            // at the far end.
                            Box(
                                modifier = Modifier.weight(1f),
                                contentAlignment = Alignment.CenterEnd
                            ) {
                                val storeShippingInfoDelay = StringResources.findString("pdp_shipping_store_delay_info_$countryCode", emptyArray())
                                if (storeShippingInfoDelay != null) {
                                    // This flag is remembered inside the conditional, so it exists
                                    // only while an info string resolves for the country.
                                    val showInfoBottomSheet = remember { mutableStateOf(false) }
                                    // The remembered lambda keeps one click handler instance
                                    // across recompositions.
                                    val onLeadingIconClick = remember { { showInfoBottomSheet.value = true } }
                                    FeedbackScreens.ImageVectorIcon(
                                        VectorParser.loadImageVector(R.drawable.ic_info),
                                        null,
                                        Modifier.clickable(onClick = onLeadingIconClick),
                                        CompleteColor(ColorToken.iconLight, ColorToken.iconDark)
                                    )
                                    // The dialog reuses the delay text as its title and the info
                                    // string as its body; dismissing it clears the flag.
                                    if (showInfoBottomSheet.value) {
                                        val dismiss = remember { { showInfoBottomSheet.value = false } }
                                        InfoBottomSheet(storeShippingDelay, storeShippingInfoDelay, dismiss)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Resolved independently of the store row, so home and store rows can appear together,
        // separately or not at all.
        val homeShippingDelay = StringResources.findString("pdp_shipping_home_delay_$countryCode", emptyArray())

        if (homeShippingDelay != null) {
            Row(horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
                ImageIcons.PlainIcon(VectorParser.loadImageVector(R.drawable.ic_delivery), null)
                Column {
                    val homeTitle = FormatUtils.getStringResource(R.string.pdp_shipping_home_title)
                    renderSubtitle(
                        text = homeTitle,
                        color = CompleteColor(ColorToken.headingLight, ColorToken.headingDark)
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        renderBody(
                            text = homeShippingDelay,
                            color = CompleteColor(ColorToken.bodyLight, ColorToken.bodyDark)
                        )
                        val homeShippingInfoDelay = StringResources.findString("pdp_shipping_home_delay_info_$countryCode", emptyArray())
                        if (homeShippingInfoDelay != null) {
                            // Here the flag sits outside the Box, so the dialog below is composed
                            // beside the icon container rather than inside it.
                            val showInfoBottomSheet = remember { mutableStateOf(false) }
                            Box(
                                modifier = Modifier.weight(1f),
                                contentAlignment = Alignment.CenterEnd
                            ) {
                                val onLeadingIconClick = remember { { showInfoBottomSheet.value = true } }
                                FeedbackScreens.ImageVectorIcon(
                                    VectorParser.loadImageVector(R.drawable.ic_info),
                                    null,
                                    Modifier.clickable(onClick = onLeadingIconClick),
                                    CompleteColor(ColorToken.iconLight, ColorToken.iconDark)
                                )
                            }
                            if (showInfoBottomSheet.value) {
                                val dismiss = remember { { showInfoBottomSheet.value = false } }
                                InfoBottomSheet(homeShippingDelay, homeShippingInfoDelay, dismiss)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes an already resolved size and draws nothing when it carries no shipping info.
     */
    @Composable
    fun DeliveryDetails(selectedSize: SizeVariant) {
        val shippingInfo = selectedSize.shippingInfo
        if (shippingInfo != null) {
            Row(horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
                ImageIcons.PlainIcon(VectorParser.loadImageVector(R.drawable.ic_delivery), null)
                Column {
                    val homeTitle = FormatUtils.getStringResource(R.string.pdp_shipping_home_title)
                    renderSubtitle(
                        text = homeTitle,
                        color = CompleteColor(ColorToken.headingLight, ColorToken.headingDark)
                    )
                    // Both day values are passed to the format string in order, earlier first then
                    // later.
                    val estimatedDeliveryTime = FormatUtils.getStringResourceWithArgs(R.string.pdp_shipping_home_delivery_estimation,
                        shippingInfo.earlierDeliveryDay, shippingInfo.laterDeliveryDay
                    )
                    renderBody(
                        text = estimatedDeliveryTime,
                        color = CompleteColor(ColorToken.bodyLight, ColorToken.bodyDark)
                    )
                }
            }
        }
    }

    /**
     * Shows an AlertDialog rather than a sheet; tapping outside and the confirm action both call
     * the same onDismiss.
     */
    @Composable
    fun InfoBottomSheet(title: String, body: String, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { ActionContent(onDismiss) },
            title = { Text(title) },
            text = { Text(body) }
        )
    }

    /**
     * Parse ScrollData from a JSON object.
     * Malformed input is reported as a JsonParseException.
     */
    fun parseScrollData(jsonObject: JsonObject): ScrollData {
        // A missing key makes the lookup return null, so .asNumber throws NullPointerException,
        // which the catches below turn into JsonParseException.
        try {
            val maxDepth = jsonObject["max_depth"].asNumber
            val maxDepthScrollTop = jsonObject["max_depth_scroll_top"].asNumber
            val maxScrollHeight = jsonObject["max_scroll_height"].asNumber
            val maxScrollHeightTime = jsonObject["max_scroll_height_time"].asNumber
            // The four numbers are passed positionally, so their order must match the ScrollData
            // constructor.
            return ScrollData(maxDepth, maxDepthScrollTop, maxScrollHeight, maxScrollHeightTime)

        } catch (e: IllegalStateException) {
            // All three caught types are rethrown as JsonParseException with the original
            // exception as cause; any other exception type propagates unchanged.
            throw JsonParseException("Unable to parse json into type Scroll", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Scroll", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Scroll", e)
        }
    }
}
