// Stand for foundation's lazy-list scroll pieces under the names app/actions/LoadCoroutine gives them (the body of
// LazyListState.animateScrollToItem inside its scroll block): MeasureState is LazyListState and its `state` the state
// of its layout info; ScopeState is that layout info (foundation's internal LazyListMeasureResult), whose `scope` is the
// density it was measured with (read through its JVM getter); ApplyFiltersCallback(scrollScope, state, 0) is the
// list's LazyLayoutScrollScope over the scroll scope, which the first commit holds as gesture.FloatConverter
// (its convert is ScrollScope.scrollBy).
package app.actions

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import gesture.FloatConverter

typealias MeasureState = LazyListState
typealias ScopeState = LazyListLayoutInfo

val LazyListState.state: State<LazyListLayoutInfo>
    get() = object : State<LazyListLayoutInfo> {
        override val value: LazyListLayoutInfo get() = layoutInfo
    }

val LazyListLayoutInfo.scope: Density get() = javaClass.getMethod("getDensity").invoke(this) as Density

@Suppress("UNUSED_PARAMETER")
fun ApplyFiltersCallback(scope: FloatConverter, state: LazyListState, kind: Int): LazyLayoutScrollScope =
    LazyLayoutScrollScope(state, object : ScrollScope {
        override fun scrollBy(pixels: Float): Float = scope.convert(pixels)
    })
