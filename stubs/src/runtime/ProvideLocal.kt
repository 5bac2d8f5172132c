// Stands for androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content), lowered, as a
// member of RuntimeHelpers: provideLocal(providedValue, content, composer, changed).
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue

@Suppress("UNCHECKED_CAST")
fun RuntimeHelpers.provideLocal(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) {
    val inner = content as @Composable () -> Unit
    val body = @Composable { CompositionLocalProvider(value, content = inner) }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
