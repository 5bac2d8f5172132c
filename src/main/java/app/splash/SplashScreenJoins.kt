package app.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The splash as app.ui.components.ComposableContentLambda (kind 15) replays it: arguments, then the Composer and the changed flags. */
fun SplashScreen(modifier: Modifier, onSplashscreenAnimationEnd: () -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { SplashScreen(modifier, onSplashscreenAnimationEnd) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
