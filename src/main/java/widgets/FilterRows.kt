package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.theme.Dimens
import app.ui.text.LoweredArgs.run
import result.Result
import result.SuccessResult

// The rows of the filters card, called with an explicit composer as the decompiled callers do.

@Composable
private fun FilterRow(label: String, modifier: Modifier?, onClick: (() -> Unit)?, end: @Composable () -> Unit) {
    val base = (modifier ?: Modifier).fillMaxWidth()
    Row(
        modifier = (if (onClick != null) base.clickable(onClick = onClick) else base)
            .padding(vertical = Dimens.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, modifier = Modifier.weight(1f))
        end()
    }
}

/** A facet that is either on or off: its label and a switch. */
object ToggleFilterRow {
    @JvmStatic
    fun show(
        label: String, checked: Boolean, onToggle: (Boolean) -> Unit, modifier: Modifier?, enabled: Boolean,
        composer: Composer, changed: Int,
    ) = run(composer) {
        FilterRow(label, modifier, null) {
            Switch(checked = checked, onCheckedChange = onToggle, enabled = enabled)
        }
    }
}

/** A multi-select facet: its label and how many values are selected (nothing when none). */
object CountFilterRow {
    @JvmStatic
    fun show(label: String, count: Int, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        run(composer) {
            FilterRow(label, modifier, onClick) {
                if (count > 0) Text(text = count.toString(), fontWeight = FontWeight.Bold)
            }
        }
}

/** A single-value facet or a range: its label and the chosen value as text. */
object ValueFilterRow {
    @JvmStatic
    fun show(label: String, value: String, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        run(composer) {
            FilterRow(label, modifier, onClick) {
                Text(text = value)
            }
        }
}

object ResultExtensions {
    /** The value of a success, null while loading, empty or failed. */
    @JvmStatic
    fun valueOrNull(result: Result<*>): Any? = (result as? SuccessResult<*>)?.value
}
