package storelist

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/** The store rows of a list (NavigationLambda kind 0: stores, location, theme, context, selected store, scope). */
typealias StoreItemsLambda = app.navigation.NavigationLambda

/** The store sheet's error contents (ResultViews.error): the city search's (mapError) and the store list's (listError). */
object StoreSingletons {
    private val technicalError: @Composable (Any?) -> Unit = { Text(stringResource(R.string.technical_error_message)) }

    @JvmField
    val mapError: Any = technicalError

    @JvmField
    val listError: Any = technicalError
}
