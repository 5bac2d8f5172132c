// Stands for material3's SliderKt: a(state, modifier, enabled, colors, startInteractionSource, endInteractionSource,
// startThumb, endThumb, track) = RangeSlider with an explicit composer (the slots are lowered composable lambdas of
// the state).
package D0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

object Z3_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        state: RangeSliderState?, modifier: Modifier?, enabled: Boolean, colors: SliderColors?,
        startInteractionSource: MutableInteractionSource?, endInteractionSource: MutableInteractionSource?,
        startThumb: Function3<*, *, *, *>?, endThumb: Function3<*, *, *, *>?, track: Function3<*, *, *, *>?,
        composer: Composer, changed: Int,
    ) {
        // No defaults mask is taken: a null state or colors throws here, where RangeSlider would
        // use SliderDefaults.colors(). Unlike the other stubs, changed is passed on.
        val body: @Composable () -> Unit = {
            RangeSlider(
                state!!, modifier ?: Modifier, enabled, colors!!, startInteractionSource ?: remember { MutableInteractionSource() },
                endInteractionSource ?: remember { MutableInteractionSource() },
                startThumb as @Composable (RangeSliderState) -> Unit, endThumb as @Composable (RangeSliderState) -> Unit,
                track as @Composable (RangeSliderState) -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
