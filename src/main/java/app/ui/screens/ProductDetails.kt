/*
 * Provides two Compose pieces for product screens: a price row that shows either a discount badge
 * with the struck-through original price or a single price badge, and a helper that turns the
 * location service state and the coarse-location permission into a StoreListState. The location
 * helper keeps a remembered enabled flag and refreshes it from the lifecycle observer. It requests
 * the permission once, when it first enters composition. It recomputes its result whenever the
 * permission status or the enabled flag changes.
 */
package app.ui.screens

import android.Manifest
import android.content.Context
import android.location.LocationManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model2.ProductLight
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import deeplink.NoLocation
import deeplink.StoreListState
import app.ui.state.storeListStateFor
import app.ui.text.renderCaptionMedium
import app.ui.text.renderOverline
import format.money.CurrencyFormatter
import app.ui2.StringResources
import app.ui2.resolveTextColor
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState

// Shows the discounted price next to the struck-through original, or the plain price
@Composable
fun showPrice(product: ProductLight, modifier: Modifier) {
    // Without price data nothing is emitted, not even the Row.
    product.price?.let { priceData ->
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A discount counts only if it is present and differs from the regular price. For
            // example, discountPrice 8 with price 10 gives 8, while discountPrice 10 with price 10
            // gives null and falls through to the single-price branch.
            val displayPrice = priceData.discountPrice
                ?.toDouble()
                ?.takeIf { it != priceData.price }
            val currencyCode = priceData.currency
            if (displayPrice != null) {
                val formattedDiscount = CurrencyFormatter.formatCurrency(
                    displayPrice,
                    currencyCode
                )
                // The caller's modifier applies to this badge only. Background comes before
                // padding, so the coloured rounded shape also covers the 4dp side insets.
                renderOverline(
                    text = formattedDiscount,
                    color = CompleteColor(
                        ColorToken.badgeText,
                        ColorToken.badgeTextDark,
                    ),
                    modifier = modifier
                        .background(
                            color = CompleteColor(
                                ColorToken.discountBadge,
                                ColorToken.discountBadgeDark,
                            ).resolveTextColor(),
                            shape = RoundedCornerShape(4.dp),
                        )
                        .padding(
                            horizontal = 4.dp
                        ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                val formattedPrice = CurrencyFormatter.formatCurrency(
                    priceData.price,
                    currencyCode
                )
                // The original price uses the default modifier, so it sits beside the badge
                // without the caller's modifier.
                renderCaptionMedium(
                    text = formattedPrice,
                    color = CompleteColor(
                        ColorToken.oldPriceText,
                        ColorToken.oldPriceTextDark,
                    ),
                    style = TextStyle(
                        textDecoration = TextDecoration.LineThrough,
                    )
                )
            } else {
                val currentPrice = priceData.price
                // A NaN price renders nothing, which leaves an empty Row. Unlike the discount
                // badge, this badge sets no maxLines or ellipsis.
                if (!currentPrice.isNaN()) {
                    val formattedPrice = CurrencyFormatter.formatCurrency(
                        currentPrice,
                        currencyCode
                    )
                    renderOverline(
                        text = formattedPrice,
                        color = CompleteColor(
                            ColorToken.badgeText,
                            ColorToken.badgeTextDark,
                        ),
                        modifier = modifier
                            .background(
                                color = CompleteColor(
                                    ColorToken.priceBadge,
                                    ColorToken.priceBadgeDark,
                                ).resolveTextColor(),
                                shape = RoundedCornerShape(4.dp),
                            )
                            .padding(
                                horizontal = 4.dp
                            )
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberLocationEnabledState(): StoreListState {
    val context = LocalContext.current
    // This value is computed once for this composition instance; after that, only the lifecycle
    // callback below updates it.
    val initialState = remember {
        mutableStateOf(
            value = try {
                // A missing service, or one that is not a LocationManager, yields null, and the ==
                // true comparison turns that into false. Any Exception from the lookup also reads
                // as disabled.
                context.getSystemService(Context.LOCATION_SERVICE)
                    ?.let { it as? LocationManager }
                    ?.isLocationEnabled == true
            } catch (e: Exception) {
                false
            }
        )
    }
    // Re-reads whether location is switched on when the lifecycle event fires
    StringResources.ObserveLifecycle {
        initialState.value = try {
            context.getSystemService(Context.LOCATION_SERVICE)
                ?.let { it as? LocationManager }
                ?.isLocationEnabled == true
        } catch (e: Exception) {
            false
        }
    }
    val permissionState = rememberPermissionState(Manifest.permission.ACCESS_COARSE_LOCATION)
    val locationPermissionCoroutineState = permissionState.status
    // Because the key is Unit, the permission request runs once when this enters composition, not
    // on each recomposition or status change.
    LaunchedEffect(Unit) {
        permissionState.launchPermissionRequest()
    }
    var uiState by remember {
        // The state starts at NoLocation, so the first composition returns NoLocation until the
        // effect below has run.
        mutableStateOf<StoreListState>(
            value = NoLocation
        )
    }
    val locationEnabled = initialState.value
    // Keying on both values re-runs storeListStateFor whenever the permission status changes or
    // location is toggled. The initialState value read inside equals locationEnabled at the moment
    // the effect launches.
    LaunchedEffect(locationPermissionCoroutineState, locationEnabled) {
        uiState = storeListStateFor(locationPermissionCoroutineState, context, initialState.value)
    }
    return uiState
}
