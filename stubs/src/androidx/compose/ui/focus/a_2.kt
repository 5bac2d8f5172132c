// Stands for androidx.compose.ui.focus's merged modifier functions: a(m, requester) = focusRequester(requester),
// c(m, block) = onFocusChanged(block), b(m, block) = onFocusEvent(block).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)

    @JvmStatic
    fun c(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.onFocusChanged(block as (FocusState) -> Unit)

    @JvmStatic
    fun b(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.onFocusEvent(block as (FocusState) -> Unit)
}
