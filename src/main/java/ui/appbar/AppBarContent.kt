/*
 * Supplies the composable row content of an app bar, picked by kind. Kind 0 shows a titled dialog
 * under the account string, with content built from FormatUtils given 8 and the callback. Every
 * other kind shows a single flat icon button that receives the same callback, centred in a
 * full-width box 72 dp high with horizontal padding from Dimens.
 */
package ui.appbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui.ButtonVariant as ButtonStyle
import app.images.AppImages
import app.navigation2.NavigationThunk
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui2.AccountDialogContent as FormatUtils
import app.ui.screens.showTitledDialog
import app.ui2.IconButtons
import androidx.compose.runtime.currentComposer

internal class AppBarContent(
    private val callback: NavigationThunk,
    private val kind: Int,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Only 0 is special-cased; any other value, negative ones included, falls through to the
        // icon button.
        when (kind) {
            0 -> showTitledDialog(stringResource(R.string.account), content = FormatUtils(8, callback))
            else -> Box(
                modifier = Modifier.height(72.dp).fillMaxWidth().padding(horizontal = Dimens.value),
                contentAlignment = Alignment.Center,
            ) {
                // The button colours pair the container token with the content token, and the
                // composer is passed explicitly along with two zero arguments.
                IconButtons.IconButton(
                    AppImages.image(),
                    null,
                    ButtonStyle.FLAT,
                    false,
                    null,
                    CompleteColor(ColorToken.container, ColorToken.content),
                    callback, currentComposer, 0, 0,
                )
            }
        }
    }
}
