/*
 * Gives screens one scrolling list by passing modifier, padding, vertical arrangement and item
 * content straight to LazyColumn, with zero padding and top arrangement when the caller gives
 * none.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The screens' scrolling list: a LazyColumn with the given padding and item spacing. */
@Composable
fun StoreListHost(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: LazyListScope.() -> Unit,
) {
    // Content runs in LazyListScope, so callers add rows with item or items blocks.
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        content = content,
    )
}
