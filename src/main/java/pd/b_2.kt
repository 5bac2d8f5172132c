package pd

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lorvavo.kiabi.R

/**
 * Icon contents of the sort menu's icon buttons: [a] closes the sort row, [b] opens or closes the
 * list of sort orders.
 */
object b_2 {
    @JvmField
    val a: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_sort_close), contentDescription = null)
    }

    @JvmField
    val b: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_sort), contentDescription = null)
    }
}
