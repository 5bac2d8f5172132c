package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.screens.ContainerScreens
import app.ui.screens.DisplayPanels
import app.ui.text.LoweredArgs.run

// The restart forms (changed, composer, modifier, value) under which ParamComposableLambda calls the
// panels' composables.

/** DisplayPanels.CountryFlag(modifier, countryCode) with an explicit composer. */
@Suppress("UNUSED_PARAMETER")
fun DisplayPanels.CountryFlag(changed: Int, composer: Composer, modifier: Modifier, countryCode: String) =
    run(composer) { CountryFlag(modifier, countryCode) }

/** ContainerScreens.showBarcode(fidNumber, modifier) with an explicit composer. */
@Suppress("UNUSED_PARAMETER")
fun ContainerScreens.showBarcode(changed: Int, composer: Composer, modifier: Modifier, fidNumber: String) =
    run(composer) { showBarcode(fidNumber, modifier) }
