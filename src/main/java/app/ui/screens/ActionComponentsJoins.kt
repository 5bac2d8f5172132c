package app.ui.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.ChipIconContent

// ActionComponents.kt's composables under the names that their lowered callers (app/ui/screens2) give them, joined
// here: each takes the caller's composer, its changed flags and its defaults mask (a set bit takes that parameter's
// default, the first parameter being bit 1).
object ActionComponents {
    /** [ActionButton] (whose trailing icon takes no null: a null one is its default). */
    @JvmStatic
    fun actionButton(
        text: String?, leadingIcon: ChipIconContent?, trailingIcon: ChipIconContent?, modifier: Modifier?, enabled: Boolean,
        onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            ActionButton(
                if (defaults and 1 != 0) stringResource(R.string.action_button_done) else text.orEmpty(), leadingIcon,
                trailingIcon.takeIf { defaults and 4 == 0 } ?: ChipIconContent(Icons.AutoMirrored.Filled.ArrowForward),
                modifier ?: Modifier, defaults and 16 != 0 || enabled, onClick,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** [BoxedContent] around [content], a lowered composable lambda. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun actionContainer(
        modifier: Modifier?, interactionSource: MutableInteractionSource?, onClick: (() -> Unit)?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            BoxedContent(modifier ?: Modifier, interactionSource, onClick, content as @Composable () -> Unit)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
