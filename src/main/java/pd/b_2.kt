package pd

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.lorvavo.kiabi.R

/**
 * Icon contents of the sort row's icon buttons: [a] the row's first button (the product list's bar
 * hands it the filters), [b] opens or closes the list of sort orders.
 */
object b_2 {
    @JvmField
    val a: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_sort_close), contentDescription = stringResource(R.string.search_filters))
    }

    @JvmField
    val b: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_sort), contentDescription = stringResource(R.string.search_sort))
    }
}
