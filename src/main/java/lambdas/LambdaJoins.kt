package lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.screens.ContainerScreens
import app.ui.screens.DisplayPanels

// The restart forms (changed, composer, modifier, value) under which ParamComposableLambda calls the
// panels' composables.

/** DisplayPanels.CountryFlag(modifier, countryCode) with an explicit composer. */
@Suppress("UNUSED_PARAMETER")
fun DisplayPanels.CountryFlag(changed: Int, composer: Composer, modifier: Modifier, countryCode: String) =
    compose(composer) { CountryFlag(modifier, countryCode) }

/** ContainerScreens.showBarcode(fidNumber, modifier) with an explicit composer. */
@Suppress("UNUSED_PARAMETER")
fun ContainerScreens.showBarcode(changed: Int, composer: Composer, modifier: Modifier, fidNumber: String) =
    compose(composer) { showBarcode(fidNumber, modifier) }

internal fun compose(composer: Composer, body: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
