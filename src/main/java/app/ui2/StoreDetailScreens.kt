package app.ui2

import activity.main.coroutines.MainScaffoldController
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.R
import app.catalog.ActionLambda
import app.model2.StoreEntity
import app.places.StoreViewModel
import app.store.detail.SnackbarMessageCoroutine
import app.store.detail.StoreActionHandler
import app.theme.ColorToken
import app.theme.CompleteColor
import result.SuccessResult

/** The store detail destination (StoreDetailRoute) under the names the graph and its redraw lambda call. */
object StoreDetailScreens {

    /**
     * The store of the route ([storeId], [storeName]; [StoreViewModel] reads them from the route) in the titled
     * store page (StoreEntityUi.StoreEntityScreen): calling it dials (StoreActionHandler 1), directions open the
     * navigation (StoreActionHandler 2), choosing it makes it the favourite store (ActionLambda 7, whose outcome
     * shows as a snackbar). A store with services offers its services page under the page (ActionLambda 8 hands
     * them to [onClickServices]). Lowered form: the change flags and the composer come first.
     */
    @Suppress("UNUSED_PARAMETER")
    fun renderStoreScreen(
        changed: Int,
        composer: Composer?,
        controller: MainScaffoldController,
        storeId: String?,
        storeName: String?,
        onClickServices: (Any) -> Unit,
        onClickBack: () -> Unit,
    ) {
        val body: @Composable () -> Unit = {
            val viewModel: StoreViewModel = hiltViewModel()
            val context = LocalContext.current
            val state = viewModel.state.collectAsState().value
            val showDialog = remember { mutableStateOf(false) }
            LaunchedEffect(viewModel) { viewModel.events.collect { SnackbarMessageCoroutine(controller, context).invoke(it as Boolean) } }
            val services = (state as? SuccessResult<StoreEntity>)?.value?.services.orEmpty()
            Column(Modifier.fillMaxSize()) {
                Box(Modifier.weight(1f)) {
                    StoreEntityUi.StoreEntityScreen(
                        CompleteColor(ColorToken.BodyText, ColorToken.BodyTextDark),
                        state,
                        onClickBack,
                        { ActionLambda(7, viewModel, showDialog).invoke() },
                        StoreActionHandler(1, context, controller)::invoke,
                        StoreActionHandler(2, context, controller)::invoke,
                    )
                }
                if (services.isNotEmpty()) {
                    TextButton({ ActionLambda(8, onClickServices, services).invoke() }) {
                        Text(stringResource(R.string.store_detail_services_title))
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer!!, changed)
    }
}
