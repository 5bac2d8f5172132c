package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import app.R

/**
 * The account dialog's content (ui.appbar.AppBarContent kind 0, where it is kind 8 of a merged dialog content, the
 * only kind called): the labelled button that runs [onClick].
 */
class AccountDialogContent(private val kind: Int, private val onClick: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(onClick) { Text(stringResource(R.string.account)) }
    }
}
