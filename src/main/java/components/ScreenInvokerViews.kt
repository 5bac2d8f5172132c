package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.sizing.MeasureStep
import app.ui.screens.BoxedContent
import app.ui.screens.showScreen
import model.Level

// Lowered calls (arguments, then the Composer and the changed flags) of the views app.screen.ScreenInvoker restarts.

/** The status banner's status (a FavoriteStore or a FailedStatus) under the name the badge takes it by. */
typealias LevelBadgeStyle = app.ui.screens.HashMixer

/** The size steps' header: the step bars, back and close (app.ui.screens.showScreen). */
fun ScreenHost(modifier: Modifier?, count: Int, currentScreen: MeasureStep, setCurrentScreen: (MeasureStep) -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { showScreen(modifier ?: Modifier, count, currentScreen, setCurrentScreen, onClose) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** The rounded card container (app.ui.screens.BoxedContent); clickable while onDismiss is given. */
fun SheetContainer(modifier: Modifier?, interactionSource: MutableInteractionSource?, onDismiss: (() -> Unit)?, content: S0.c_2, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = {
        BoxedContent(modifier ?: Modifier, interactionSource, onDismiss) { content.invoke(currentComposer, 0) }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** The status banner (app.ui.screens.renderBanner) under the name ScreenInvoker restarts it by. */
fun LevelBadge(level: Level, style: LevelBadgeStyle?, modifier: Modifier?, text: String?, composer: Composer, changed: Int, defaults: Int) =
    app.ui.screens.renderBanner(level, style, modifier, text, composer, changed, defaults)
