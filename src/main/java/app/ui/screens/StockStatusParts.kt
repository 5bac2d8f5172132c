package app.ui.screens

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import app.model2.DeliveryMode
import app.theme.AppColors
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.BodyText
import app.ui.text.SubtitleText

// The store-stock list's pieces (app.ui2.ProductScreens2): the empty card, a store's stock line and
// whether the location may be read.

private val primaryText = CompleteColor(AppColors.textPrimaryLight, AppColors.textPrimaryDark)
private val secondaryText = CompleteColor(AppColors.textSecondaryLight, AppColors.textSecondaryDark)

/** Shown when no store holds the product: the picture over the title and the message. */
@Composable
fun EmptyStateCard(modifier: Modifier, message: String, title: String, painter: Painter) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
    ) {
        Image(painter = painter, contentDescription = null)
        SubtitleText(text = title, color = primaryText)
        BodyText(text = message, color = secondaryText)
    }
}

/** A store's stock status (a delivery mode) in words. */
fun stockStatusText(value: Any): String = when (value) {
    DeliveryMode.InStock -> "in stock"
    DeliveryMode.AlmostOutOfStock -> "almost out of stock"
    DeliveryMode.OutOfStock -> "out of stock"
    DeliveryMode.Unknown -> "unknown"
    else -> value.toString()
}

/** A store's stock of the size (its delivery mode in words) and, when known, its distance. */
@Composable
fun StockStatusRow(value: Any, distance: String? = null) {
    val status = stockStatusText(value)
    Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
        BodyText(text = status, color = secondaryText)
        distance?.let { BodyText(text = it, color = secondaryText) }
    }
}

/** Whether the app may read the device's location (fine or coarse). */
@Composable
fun getLocation(): Boolean {
    val context = LocalContext.current
    return listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}
