// Stands for androidx.compose.foundation.lazy.LazyListScope.item$default (the static form of
// LazyListScope.item(key, contentType, content)): o(scope, key, contentType, content, mask), with the lowered item
// lambda (a ComposableLambda over (LazyItemScope, Composer, Int)).
package m0

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

@Suppress("UNUSED_PARAMETER")
fun o(scope: LazyListScope, key: Any?, contentType: Any?, content: Any, mask: Int) =
    scope.item(key, contentType) { invokeLowered(content, currentComposer, this) }

/**
 * Calls a lowered item lambda with [args] then the composer and changed flags 0. Kotlin's cast to a function type
 * counts a ComposableLambda as arity 2 (its first interface), so one is called through its own invoke instead.
 */
@Suppress("UNCHECKED_CAST")
internal fun invokeLowered(content: Any, composer: Composer, vararg args: Any?) {
    when {
        content is ComposableLambda && args.size == 1 -> content.invoke(args[0], composer, 0)
        content is ComposableLambda && args.size == 2 -> content.invoke(args[0], args[1], composer, 0)
        args.size == 1 -> (content as (Any?, Composer, Int) -> Any?).invoke(args[0], composer, 0)
        else -> (content as (Any?, Any?, Composer, Int) -> Any?).invoke(args[0], args[1], composer, 0)
    }
}
