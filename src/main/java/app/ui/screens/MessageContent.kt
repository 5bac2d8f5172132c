package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.theme.Dimens

/**
 * Body of the message surface of SessionMessages.showMessage: the title (when given) above the
 * message. The whole body is clickable only when onClick is non-null.
 */
@Composable
internal fun MessageContent(message: String, title: String?, onClick: (() -> Unit)?) {
    val base = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Column(modifier = base.padding(Dimens.spacingMedium)) {
        if (title != null) {
            Text(text = title, fontWeight = FontWeight.Bold)
        }
        Text(text = message)
    }
}
