package debug

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.lorvavo.kiabi.activity.presentation.activity.debug.DebugActivity

/** A segment of the debug screen's choice: index 0 chooses the first option, 1 the second (kind 1). */
class SegmentClickAction(private val index: Int, private val kind: Int, private val activity: DebugActivity?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (activity?.segmentState as MutableState<Any?>?)?.value = index == 0
    }
}

/** A segment's label. */
class SegmentLabel(private val index: Int, private val state: MutableState<*>, private val label: String?) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(label ?: "") }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/** The debug screen's first-option flag the segments write. */
val DebugActivity.segmentState: MutableState<Boolean> get() = DebugSegments.firstSelected

object DebugSegments {
    @JvmField val firstSelected: MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(true)
}
