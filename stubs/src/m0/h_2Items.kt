// Stands for androidx.compose.foundation.lazy.LazyListScope.items(count, key, contentType, itemContent), called under
// the short member name p with a lowered item lambda (S0.c_2, a ComposableLambda over (LazyItemScope, Int, Composer, Int)).
@file:Suppress("UNCHECKED_CAST")

package m0

import androidx.compose.runtime.currentComposer

fun h_2.p(count: Int, key: Any?, contentType: Any?, itemContent: Any) =
    items(
        count,
        key as ((Int) -> Any)?,
        (contentType ?: { _: Int -> null }) as (Int) -> Any?,
    ) { index -> invokeLowered(itemContent, currentComposer, this, index) }
