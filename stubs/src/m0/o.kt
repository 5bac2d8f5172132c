// Stands for androidx.compose.foundation.lazy.LazyListScope.item$default (the static form of
// LazyListScope.item(key, contentType, content)): o(scope, key, contentType, content, mask), with the lowered item
// lambda (a ComposableLambda over (LazyItemScope, Composer, Int)).
package m0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun o(scope: LazyListScope, key: Any?, contentType: Any?, content: Any, mask: Int) =
    scope.item(key, contentType, content as @Composable LazyItemScope.() -> Unit)
