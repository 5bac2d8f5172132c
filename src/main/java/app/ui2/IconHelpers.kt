/*
 * Small UI helpers shared by the screens. One tests whether a point lies in a Rect, edges
 * included. One builds a 24x24 filled vector icon the first time it is asked for and keeps it in a
 * top-level variable for later calls. One maps an account information response to an
 * AccountEntity.
 */
package app.ui2

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.dto.GetAccountInformationResponse
import app.model2.AccountEntity

/**
 * All four bounds are inclusive. For Rect(0, 0, 10, 10), the point (10, 5) returns true and
 * (10.01, 5) returns false.
 */
fun Rect.isPointInRect(x: Float, y: Float): Boolean {
    val left = left
    return x <= right && left <= x && y <= bottom && top <= y
}

fun getFavoriteIcon(): ImageVector {
    // After the first call this returns the instance stored in favoriteIconCache, so the path is
    // built only once.
    favoriteIconCache?.let { return it }
    // Coordinates are in viewport units. Relative commands offset from the current point:
    // lineToRelative(-1.45, -1.32) from (12, 21.35) ends at (10.55, 20.03).
    val path = PathBuilder().apply {
        moveTo(12.0f, 21.35f)
        lineToRelative(-1.45f, -1.32f)
        curveTo(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f);
        curveTo(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f);
        curveToRelative(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f)
        curveTo(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f);
        curveTo(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f);
        curveToRelative(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f)
        lineTo(12.0f, 21.35f)
        close()
    }.nodes

    // The viewport matches the 24dp default size, so one viewport unit draws as 1dp.
    val icon = ImageVector.Builder(
        name = "Filled.Favorite",
        defaultWidth = 24.0f.dp, defaultHeight = 24.0f.dp,
        viewportWidth = 24.0f, viewportHeight = 24.0f,
        autoMirror = false,
    ).addPath(path, fill = SolidColor(Color.Black)).build()
    favoriteIconCache = icon
    return icon
}

/**
 * cardNumber is null when loyaltyInformation is null, and wishlistId is used only when cartId is
 * null.
 */
fun GetAccountInformationResponse.toSummary(): AccountEntity {
    val cardNumber = loyaltyInformation?.cardNumber
    return AccountEntity(cardNumber, cartId ?: wishlistId, favouriteStoreId)
}

/**
 * Mutable and shared by all callers; it stays null until getFavoriteIcon first runs.
 */
var favoriteIconCache: ImageVector? = null
