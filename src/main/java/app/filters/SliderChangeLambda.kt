/*
 * Handles two-value callbacks. Kinds 0 and 1 turn a slider's start and end into a
 * FacetFilterPriceEntity for a range filter. Other kinds scroll a ScrollScope by a delta tracked
 * in a FloatRef. Both fields are typed Any and cast per kind.
 */
package app.filters

import androidx.compose.foundation.gestures.ScrollScope
import app.model2.FacetFilterPriceEntity
import app.model2.FacetRangeEntity
import kotlin.jvm.internal.Ref

class SliderChangeLambda(
    val kind: Int,
    val onSelectedValuesChanged: Any,
    val selectedFilter: Any,
) : (Any, Any) -> Unit {

    override fun invoke(start: Any, end: Any) {
        when (kind) {
            // start and end must be boxed Doubles. When onSelectedValuesChanged is in kind 0, the
            // entry is stored under the range filter's name, so each slider move replaces the
            // previous range.
            1 -> {
                (onSelectedValuesChanged as FilterUpdateLambda).invoke(
                    app.model2.FacetFilterPriceEntity(
                        name = (selectedFilter as app.model2.FacetRangeEntity).name,
                        min = start as Double,
                        max = end as Double,
                    ),
                )
            }
            0 -> {
                (onSelectedValuesChanged as FilterUpdateLambda).invoke(
                    app.model2.FacetFilterPriceEntity(
                        name = (selectedFilter as app.model2.FacetRangeEntity).name,
                        min = start as Double,
                        max = end as Double,
                    ),
                )
            }
            else -> {
                // Scrolls by the distance animated since the previous frame
                val current = onSelectedValuesChanged as Ref.FloatRef
                // start is the absolute animated value; taking away the total already consumed
                // gives this frame's delta, so a value of 30 after 20 consumed scrolls by 10.
                val step = (start as Float) - current.element
                val converter = selectedFilter as ScrollScope
                // Adding what scrollBy actually consumed, rather than step, keeps the next delta
                // correct when a scroll stops short; end is not used in this branch.
                current.element += converter.scrollBy(step)
            }
        }
    }
}
