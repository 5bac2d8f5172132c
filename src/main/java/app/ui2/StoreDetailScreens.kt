package app.ui2

import activity.main.coroutines.MainScaffoldController
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.stores.TimeRange
import com.lorvavo.kiabi.R
import java.time.format.TextStyle
import java.util.Locale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.places.StoreViewModel
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui.components.BackButton
import app.ui.text.Text

/** The store detail destination (StoreDetailRoute) under the names the graph and its redraw lambda call. */
object StoreDetailScreens {

    /**
     * The store of the route ([storeId], [storeName]; [StoreViewModel] reads them from the route):
     * name, address, phone and, when it has any, its services, which open [onClickServices] with
     * the list. Lowered form: the change flags and the composer come first.
     */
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
            val state = viewModel.state.collectAsState().value
            val week = viewModel.loadedPages.collectAsState(emptyList()).value
            Column(Modifier.fillMaxSize()) {
                BackButton(onClick = onClickBack)
                OnLoading(state) { LoadingIndicator() }
                OnSuccess(state) { store ->
                    Column(Modifier.padding(16.dp)) {
                        Text(store.name ?: storeName.orEmpty(), bodyColor)
                        store.addressLines.forEach { Text(it, bodyColor) }
                        Text(listOfNotNull(store.postalCode, store.locality).joinToString(" "), bodyColor)
                        store.phone?.let { Text(it, bodyColor) }
                        // The week's opening hours from the locale's first day: a range, or closed.
                        if (week.isNotEmpty()) {
                            Text(stringResource(R.string.store_detail_opening_hours_title), bodyColor, Modifier.padding(top = 16.dp))
                            week.forEach { day ->
                                val hours = (day.hours as? TimeRange)?.let { "${it.start} - ${it.end}" }
                                    ?: stringResource(R.string.store_status_closed)
                                Text(day.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + hours, bodyColor)
                            }
                        }
                        val services = store.services
                        if (!services.isNullOrEmpty()) {
                            Text(
                                services.joinToString(", "),
                                bodyColor,
                                Modifier.clickable { onClickServices(services) }.padding(vertical = 16.dp),
                            )
                        }
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer!!, changed)
    }

    private val bodyColor = CompleteColor(ColorToken.BodyText, ColorToken.BodyTextDark)
}
