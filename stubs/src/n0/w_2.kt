// Stands for androidx.compose.foundation.lazy.grid.LazyGridScope. Its static bridge item$default (called as
// w_2.a(scope, mask, span, content); the interface has no companion, so callers name it n0.a) adds a single
// item with that span (key and content type left out). h_2.o(count, key, contentType, itemContent) =
// items(count, key, span = null, contentType, itemContent) with a lowered item lambda.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package n0

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

typealias w_2 = LazyGridScope
typealias h_2 = LazyGridScope

fun a(scope: LazyGridScope, mask: Int, span: Any?, content: Any) {
    val spanOf: (LazyGridItemSpanScope.() -> GridItemSpan)? =
        if (span == null) null else { { (span as (Any?) -> Any?).invoke(this) as GridItemSpan } }
    scope.item(span = spanOf, content = { m0.invokeLowered(content, currentComposer, this) })
}

fun LazyGridScope.o(count: Int, key: Any?, contentType: Any?, itemContent: Any) =
    items(
        count,
        key as ((Int) -> Any)?,
        null,
        (contentType ?: { _: Int -> null }) as (Int) -> Any?,
        { index -> m0.invokeLowered(itemContent, currentComposer, this, index) },
    )
