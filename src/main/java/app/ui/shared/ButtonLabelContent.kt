/*
 * Shows one Text with a string fetched by resource id; the RowScope receiver limits it to Row
 * content.
 */
package app.ui.shared

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui2.FormatUtils

object ButtonLabelContent {
    @Composable
    fun RowScope.Content() {
        Text(
            text = FormatUtils.getStringResource(2131886462),
        )
    }
}
