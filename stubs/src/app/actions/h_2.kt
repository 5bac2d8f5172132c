// Stands for androidx.compose.foundation.lazy.LazyListScope: p(count, key, contentType, itemContent) =
// items(count, key, contentType, itemContent) with the item content as a lowered composable lambda
// (item scope, index, composer, changed).
package app.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

typealias h_2 = LazyListScope

@Suppress("UNCHECKED_CAST")
fun LazyListScope.p(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: ComposableLambda) =
    items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?) { index -> itemContent.invoke(this, index, currentComposer, 0) }
