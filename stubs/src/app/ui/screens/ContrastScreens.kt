// Stands for androidx.compose.foundation.lazy.LazyDslKt.LazyColumn, lowered: list(modifier, state, contentPadding,
// reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect,
// content, composer, changed, defaults); null = the default, content is the LazyListScope block.
package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ContrastScreens {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun list(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // Unlike LazyColumn, this stub drops verticalArrangement, horizontalAlignment,
        // flingBehavior, overscrollEffect and changed, and reads only bit 128 of defaults; a null
        // state leaves LazyColumn to remember its own.
        val block = content as (LazyListScope) -> Unit
        val body = @Composable {
            if (state == null) {
                LazyColumn(modifier = modifier ?: Modifier, contentPadding = contentPadding ?: PaddingValues(0.dp),
                    reverseLayout = reverseLayout, userScrollEnabled = (defaults and 128) != 0 || userScrollEnabled) { block(this) }
            } else {
                LazyColumn(modifier = modifier ?: Modifier, state = state, contentPadding = contentPadding ?: PaddingValues(0.dp),
                    reverseLayout = reverseLayout, userScrollEnabled = (defaults and 128) != 0 || userScrollEnabled) { block(this) }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
