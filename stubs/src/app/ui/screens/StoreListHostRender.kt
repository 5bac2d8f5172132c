// Stands for androidx.compose.foundation.lazy.LazyDslKt.LazyColumn lowered with its $default mask, under the
// name the decompiled callers give it (StoreListHost.render): (modifier, state, contentPadding, reverseLayout,
// verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content,
// composer, changed, defaults); bit i of defaults set = parameter i left at its default.
package app.ui.screens

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object StoreListHost {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun render(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, overscrollEffect: Any?,
        content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        // set(i) is true when bit i of defaults is clear, meaning the caller gave argument i; for
        // example, defaults 0x88 keeps reverseLayout false and userScrollEnabled true.
        fun set(i: Int) = defaults and (1 shl i) == 0
        val reverse = if (set(3)) reverseLayout else false
        // Unlike the library call, overscrollEffect and changed are not passed on, so LazyColumn
        // falls back to its default overscroll effect.
        val body: @Composable () -> Unit = {
            LazyColumn(
                modifier = if (set(0)) modifier ?: Modifier else Modifier,
                state = if (set(1) && state != null) state else rememberLazyListState(),
                contentPadding = if (set(2) && contentPadding != null) contentPadding else PaddingValues(0.dp),
                reverseLayout = reverse,
                verticalArrangement = if (set(4) && verticalArrangement != null) verticalArrangement
                else if (!reverse) Arrangement.Top else Arrangement.Bottom,
                horizontalAlignment = if (set(5) && horizontalAlignment != null) horizontalAlignment else Alignment.Start,
                flingBehavior = if (set(6) && flingBehavior != null) flingBehavior else ScrollableDefaults.flingBehavior(),
                userScrollEnabled = if (set(7)) userScrollEnabled else true,
                content = content as LazyListScope.() -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
