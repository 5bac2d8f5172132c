/*
 * Draws one labelled metric row: the name, a WeightedBars graphic and the value as text, side by
 * side. Small helpers map integer modes to display names and turn any Throwable into an
 * ApiException.
 */
package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.screens.WeightedBars
import app.ui.state.ApiException
import app.ui.text.renderLabelSmall

@Composable
fun ValueRow(
    name: String,
    value: Double,
    color: Long,
    modifier: Modifier,
) {
    // The vertical padding comes before the caller's modifier, which is chained after it with
    // then.
    Row(
        modifier = Modifier
            .padding(vertical = Dimens.xxSmall)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weights 0.25 and 1 share the width left after the unweighted value label, so the
        // name gets one fifth and the bars four fifths.
        renderLabelSmall(
            text = name,
            color = CompleteColor(ColorToken.Secondary, ColorToken.SecondaryDark),
            modifier = Modifier
                .padding(end = Dimens.xSmall)
                .weight(0.25f),
        )

        WeightedBars(
            color = color,
            value = value,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Dimens.xLarge)
        )

        renderLabelSmall(
            text = value.toString(),
            color = CompleteColor(ColorToken.Secondary, ColorToken.SecondaryDark),
            modifier = Modifier.padding(start = Dimens.xSmall)
        )
    }
}

fun isSameValue(value: Int, other: Int) = value == other

/**
 * For example, 1 gives "Optional", and 7 gives "Invalid(value=7)".
 */
fun modeName(mode: Int) = when {
    isSameValue(mode, 0) -> "Blocking"
    isSameValue(mode, 1) -> "Optional"
    isSameValue(mode, 2) -> "Async"
    else -> "Invalid(value=$mode)"
}

/**
 * An ApiException is returned as it is. Any other Throwable is wrapped with its message appended,
 * and a null message prints as "null".
 */
fun toWrappedException(error: Throwable): ApiException =
    error as? ApiException ?: ApiException("Unknown error.: ${error.message}", error)
