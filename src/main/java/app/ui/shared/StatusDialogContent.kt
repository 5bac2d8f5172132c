package app.ui.shared

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvavo.kiabi.R

/** The status dialog's fixed text (renderBanner's details dialog). */
object StatusDialogContent {
    val text: @Composable () -> Unit = { Text(stringResource(R.string.status_dialog_text)) }
}
