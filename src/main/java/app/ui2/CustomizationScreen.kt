package app.ui2

import activity.main.coroutines.MainScaffoldController
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui.components.BackButton
import app.ui.text.Text
import checkout.customization.CustomizationViewModel

/** The product customisation destination (CustomizationRoute) under the name the graph calls. */
object CustomizationScreen {

    /**
     * The customisation of the route's product ([CustomizationViewModel] reads its SKU from the
     * route) with a back button; the configurator's page is prepared by the view model while the
     * loader shows. [onClickGoToCart] is the way on to the cart tab once the item is added.
     */
    fun Content(
        controller: MainScaffoldController,
        onClickGoToCart: () -> Unit,
        onClickBack: () -> Unit,
        composer: Composer?,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val viewModel: CustomizationViewModel = hiltViewModel()
            Column(Modifier.fillMaxSize()) {
                BackButton(onClick = onClickBack)
                Text(viewModel.sku, CompleteColor(ColorToken.BodyText, ColorToken.BodyTextDark), Modifier.padding(16.dp))
                LoadingIndicator()
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer!!, changed)
    }
}
