package app.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** One pager page: the item as text; a click hands the item to [onChange]. */
@Composable
fun PageContent(item: Any?, onChange: (Any?) -> Unit, modifier: Modifier?) {
    Text(item.toString(), (modifier ?: Modifier).clickable { onChange(item) })
}
