package app.ui.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Dimens

/** The gap between two sections of a page. */
object SpacerComposables {
    @Composable
    fun renderSpacer() = Spacer(Modifier.height(Dimens.itemSpacing))
}

/** A string resource, read in composition. */
object StringResources {
    @Composable
    fun load(id: Int): String = stringResource(id)
}
