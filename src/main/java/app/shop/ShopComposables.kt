package app.shop

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Content of the top bars' back buttons: the back arrow, with no content description.
 */
object ShopComposables {
    private val backArrow: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }

    @JvmField
    val iconButtonContent: S0.c_2 = S0.c_2(-1459343017, backArrow, false)
}
