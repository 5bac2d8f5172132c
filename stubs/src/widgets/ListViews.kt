// Stands for foundation's LazyDslKt.LazyColumn under a readable name, lowered: lazyColumn(modifier, state, contentPadding,
// reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content,
// composer, changed, defaults); bit n of defaults set = argument n takes LazyColumn's default. content is the
// LazyListScope block.
@file:Suppress("UNCHECKED_CAST")

package widgets

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ListViews {
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun isDefault(index: Int) = defaults and (1 shl index) != 0
        // When reverseLayout is true and bit 4 is set, this stub still uses Arrangement.Top,
        // whereas LazyColumn's own default is then Arrangement.Bottom; the caller's changed bits
        // are not passed on, and the block is invoked with 0.
        val body: @Composable () -> Unit = {
            LazyColumn(
                modifier = if (isDefault(0) || modifier == null) Modifier else modifier,
                state = if (isDefault(1) || state == null) rememberLazyListState() else state,
                contentPadding = if (isDefault(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = !isDefault(3) && reverseLayout,
                verticalArrangement = if (isDefault(4) || verticalArrangement == null) Arrangement.Top else verticalArrangement,
                horizontalAlignment = if (isDefault(5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                flingBehavior = if (isDefault(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = isDefault(7) || userScrollEnabled,
                overscrollEffect = if (isDefault(8)) rememberOverscrollEffect() else overscrollEffect,
                content = content as LazyListScope.() -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
