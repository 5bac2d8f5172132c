/*
 * Both functions let callers that hold a Composer run a composable directly. Each builds a
 * composable lambda and casts it to the (Composer, Int) -> Unit form the Compose runtime uses for
 * such lambdas, then calls it with the given composer. PainterButton ignores its style argument,
 * and AppNavigation only forwards to the controller.
 */
package app.ui2

import androidx.compose.runtime.Composable
import activity.main.coroutines.MainScaffoldController
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.navigation.NavHostController
import app.theme.CompleteColor
import app.ui.ImageSize

/** The restart form under which app.ui.ComposableScreenLambda calls PainterButton (the style slot is the default look). */
object ImageComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PainterButton(
        painter: Painter, modifier: Modifier, style: Any?, enabled: Boolean, contentModifier: Modifier, colors: CompleteColor,
        onClick: () -> Any?, composer: Composer, changed: Int,
    ) {
        // Always draws at ImageSize.FULL. The click wrapper drops whatever onClick returns.
        val body: @Composable () -> Unit = { app.ui2.PainterButton(painter, modifier, ImageSize.FULL, enabled, contentModifier, colors) { onClick() } }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The restart form under which app.ui.components.ComposableContentLambda (kind 28) calls appNavigation. */
    @JvmStatic
    fun AppNavigation(controller: MainScaffoldController, navController: NavHostController, composer: Composer, changed: Int) {
        // The changed flags from the caller are passed through unchanged, unlike PainterButton,
        // which passes 0.
        val body: @Composable () -> Unit = { controller.appNavigation(navController) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
