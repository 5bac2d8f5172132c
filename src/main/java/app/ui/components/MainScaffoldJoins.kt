package app.ui.components

import activity.main.coroutines.MainNavigationConfig
import activity.main.coroutines.MainScaffoldController
import activity.main.coroutines.MainScaffoldState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.identity.IdentityClient
import app.ui.text.LoweredArgs.run
import app.ui2.LabelledText

// Composables of the main, onboarding and settings screens, called lowered (explicit composer and changed flags).

/** The main scaffold's state, built once by [factory] and kept. */
fun rememberMainScaffoldController(factory: () -> MainScaffoldState, composer: Composer, changed: Int): MainScaffoldState {
    var state: MainScaffoldState? = null
    run(composer) { state = remember { factory() } }
    return state!!
}

/** The icon button of [config]: opens its route, or goes back when it has none. */
fun IconButtonHost(config: MainNavigationConfig, navController: NavHostController, composer: Composer, changed: Int) = run(composer) {
    IconButton(onClick = { config.route?.let { navController.navigate(it) } ?: navController.popBackStack() }) {
        Icon(painterResource(config.iconRes), contentDescription = null)
    }
}

/** Space kept for a settings feature that is not available yet. */
fun OnboardingSettingsPlaceholder(changed: Int, composer: Composer) = run(composer) { Spacer(Modifier.height(48.dp)) }

/** A settings feature's entry: a settings button running [onClick]. */
fun SettingsFeatureBody(onClick: () -> Unit, composer: Composer, changed: Int) = run(composer) {
    IconButton(onClick = onClick) { Icon(Icons.Filled.Settings, contentDescription = null) }
}

/** A badge text in its grey circle (LabelledText). */
fun labelledText(changed: Int, composer: Composer, modifier: Modifier?, text: String?) = run(composer) {
    LabelledText(modifier ?: Modifier, text)
}

/** The onboarding screen's frame around [content] (a lowered composable body), full size. */
@Suppress("UNUSED_PARAMETER")
fun OnboardingLayout(controller: MainScaffoldController, identityClient: IdentityClient, modifier: Modifier?, content: Any, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    val inner = content as @Composable () -> Unit
    run(composer) { Box((modifier ?: Modifier).fillMaxSize()) { inner() } }
}
