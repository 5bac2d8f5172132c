package app.ui2

import activity.main.coroutines.MainScaffoldController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The home destination under the name and lowered form the navigation graph calls it by
 * (RouteComposableContent idx 8, ScreenComposableLambda kind 14): the composer and change flags
 * are explicit, and [onNavigateToDeepLink] takes the resolved destination. The home shows no app bar, as at the
 * start, so the bar of the page shown before it goes (RunInitEffect).
 */
fun AdressCardContent(
    controller: MainScaffoldController,
    items: List<*>?,
    onNavigateToDeepLink: (Any) -> Unit,
    composer: Composer?,
    changed: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val body: @Composable () -> Unit = { controller.RunInitEffect(); controller.DeepLinkScreen(items as List<String>?) { onNavigateToDeepLink(it) } }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer!!, changed)
}
