/*
 * Shows a product's label as a one-line, ellipsized title, and opens the phone dialer with a
 * number filled in, reporting failure through a callback.
 */
package app.ui.screens

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.net.toUri
import app.model2.ProductLight
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui.text.renderTitleLarge

@Composable
fun showTitle(product: ProductLight, modifier: Modifier) {
    Box(
        modifier = modifier
    ) {
        renderTitleLarge(
            text = product.label,
            color = CompleteColor(
                ColorToken.titleText,
                ColorToken.titleTextDark,
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

fun dialPhone(
    context: Context,
    phoneNumber: String,
    onError: () -> Unit
) {
    val uri = "tel:$phoneNumber".toUri()
    val intent = Intent(Intent.ACTION_DIAL, uri).apply {
        // This flag is needed when the context is not an Activity; starting an activity from such
        // a context without it throws.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    try {
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        onError()
    }
}
