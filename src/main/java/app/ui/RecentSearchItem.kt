/*
 * One recent search drawn as a full-width row, vertically centred: the text takes all the width
 * the close button leaves, and clicking it opens the search, while the close button deletes it.
 * Both callbacks get the whole entity, not only its text.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.model2.RecentSearchEntity
import app.theme.Dimens

/** One recent search (lowered form): its text opens it, the close button deletes it. */
fun RecentSearchItem(
    search: RecentSearchEntity,
    onClick: (Any?) -> Unit,
    modifier: Modifier?,
    onDelete: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    // The body is built as a composable lambda and run through the lowered calling form below; a
    // null modifier falls back to Modifier.
    val body: @Composable () -> Unit = {
        Row((modifier ?: Modifier).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text every pixel the icon button does not need, so the button
            // always sits at the row's end.
            Text(search.value, Modifier.weight(1f).clickable { onClick(search) }.padding(Dimens.horizontalPadding))
            IconButton(onClick = { onDelete(search) }) { Icon(Icons.Filled.Close, contentDescription = null) }
        }
    }
    // The lambda is invoked with the flags 0; changed is not read.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
