/*
 * Builds a column step from boxed range content and, unless the layout is compact, adds a toggle
 * below it that flips the enabled flag through onClick.
 */
package app.onboarding.steps

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.screens.BoxedContent
import app.ui.screens.ToggleContent
import kotlin.ranges.IntRange

class OptimalSizeStepLambda(
    private val isCompact: Boolean,
    private val isEnabled: Boolean,
    private val onClick: (Boolean) -> Unit,
    private val range: IntRange,
    private val steps: Int,
    private val text: String,
    private val onSelected: (Int) -> Unit,
) {
    @Composable
    operator fun ColumnScope.invoke() {

        BoxedContent(
            // UiContentLambda's kind 0 (Java: its arguments by position): enabled flag, range, value, text, callback
            content = UiContentLambda(isEnabled, range, steps, text, onSelected) as @Composable () -> Unit
        )
        // Compact layouts show only the boxed content.
        if (!isCompact) {
            // Keyed on onClick and isEnabled, so the toggle lambda is recreated when either
            // changes and always sends the negation of the current flag.
            val toggleAction = remember(onClick, isEnabled) {
                { onClick(!isEnabled) }
            }
            ToggleContent(
                toggleLabel = isEnabled,
                toggleAction = toggleAction
            )
        }
    }
}
