package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.model2.Size2
import app.theme.Dimens
import app.ui.text.LoweredArgs.run
import com.lorvavo.kiabi.R

// The cards of the size steps, called with an explicit composer as the decompiled callers do.

object StepComponents {
    /**
     * One step of the size finder: a card with an optional title and subtitle over the content (a
     * composable of the composer and changed flags, like app.ui.main.ContentLambda).
     * Bit i of defaults set = argument i left at its default (null).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun stepCard(
        modifier: Modifier?, title: String?, subtitle: String?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = run(composer) {
        val body = content as @Composable () -> Unit
        Card(modifier = (modifier ?: Modifier).fillMaxWidth()) {
            Column(modifier = Modifier.padding(Dimens.spacingM)) {
                if (title != null) Text(text = title, fontWeight = FontWeight.Bold)
                if (subtitle != null) Text(text = subtitle)
                body()
            }
        }
    }

    /** The option to skip the step; chosen shows it selected, a click calls onIgnore. */
    @JvmStatic
    fun skipOption(chosen: Boolean, onIgnore: () -> Unit, composer: Composer, changed: Int) = run(composer) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onIgnore).padding(vertical = Dimens.spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = chosen, onClick = onIgnore)
            Text(text = stringResource(R.string.size_step_skip_option))
        }
    }
}

object SizeComponents {
    /** One size of the result with its fit percentage; the optimal one is bold. */
    @JvmStatic
    fun sizeOption(option: Size2, optimal: Boolean, composer: Composer, changed: Int) = run(composer) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = option.size,
                fontWeight = if (optimal) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier.weight(1f),
            )
            Text(text = "${option.percent.toInt()}%", fontWeight = if (optimal) FontWeight.Bold else FontWeight.Normal)
        }
    }
}
