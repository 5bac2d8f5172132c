/*
 * Lays out the settings body as a scrolling column of three icon-and-text info rows followed by
 * two text buttons, each of which forwards its click to the matching callback.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.ColorTheme
import app.theme.Dimens

@Composable
fun SettingsButtonsContent(
    isLayoutRtl: Boolean,
    onFirstButtonClicked: () -> Unit,
    onSecondButtonClicked: () -> Unit,
    paddingValues: PaddingValues
) {
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .padding(horizontal = Dimens.ContentPadding)
            .verticalScroll(rememberScrollState())
    ) {
        SettingsInfoRow(iconRes = 2131231020, text = stringResource(2131886705))
        Spacer(modifier = Modifier.height(Dimens.ItemSpacing))
        SettingsInfoRow(iconRes = 2131231040, text = stringResource(2131886706))
        Spacer(modifier = Modifier.height(Dimens.ItemSpacing))
        SettingsInfoRow(iconRes = 2131231070, text = stringResource(2131886707))
        // A ContentPadding gap, rather than ItemSpacing, separates the buttons from the info rows.
        Spacer(modifier = Modifier.height(Dimens.ContentPadding))
        // state and condition always receive opposite values of isLayoutRtl.
        SheetTextButton(
            text = stringResource(2131886495),
            dispatchKey = ColorTheme.DARK,
            state = !isLayoutRtl,
            condition = isLayoutRtl,
            onClick = { onFirstButtonClicked() }
        )
        SheetTextAction(
            text = stringResource(2131886450),
            key = ColorTheme.DARK,
            onClick = { onSecondButtonClicked() }
        )
    }
}
