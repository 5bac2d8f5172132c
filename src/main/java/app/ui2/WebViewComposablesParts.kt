package app.ui2

import activity.main.coroutines.MainScaffoldController
import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.screen.AccountViewModel
import app.model2.FacetValue
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.screens.HeaderLogo
import app.ui.text.renderBody
import app.webview.WebViewViewModel

/** Runs [onScreenShown] once each time the screen enters composition (its screen-view tracking). */
@Composable
fun ScreenTracker(onScreenShown: () -> Unit) {
    LaunchedEffect(Unit) { onScreenShown() }
}

/** The web view screens' app bar: the scaffold's bar showing the app logo. */
@Composable
fun MainScaffoldController.ScreenHeader() {
    ContentSurface(content = { HeaderLogo() })
}

/**
 * A launcher for the sign-in screens the web view asks for: each launched intent's result goes to
 * [onResult]. [input] and [options] are not used by this launcher (the callers pass null).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun rememberAuthLauncher(input: Any?, options: Any?, onResult: (ActivityResult) -> Unit): ManagedActivityResultLauncher<Intent, ActivityResult> =
    rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), onResult)

/** A sign-in screen closed: when it succeeded, the web view refreshes its token and reloads; otherwise nothing. */
fun AccountViewModel.onAuthResult(result: ActivityResult, webViewViewModel: WebViewViewModel) {
    if (result.resultCode == Activity.RESULT_OK) webViewViewModel.reloadWebView()
}

/** A facet value's label in a facet grid cell. */
@Composable
fun FacetLabel(item: FacetValue) {
    renderBody(text = item.label, color = CompleteColor(ColorToken.primaryText, ColorToken.primaryTextDark))
}

/**
 * One cell of a facet grid: [content] (the value's label when null) in a rounded outline, thicker
 * and in the accent colour when [selected]; a tap calls [onClick].
 */
@Composable
fun FacetCell(item: FacetValue, selected: Boolean, content: (@Composable () -> Unit)?, onClick: () -> Unit) {
    val outline = if (selected) CompleteColor(ColorToken.contrastLight, ColorToken.contrastDark) else CompleteColor(ColorToken.primaryText, ColorToken.primaryTextDark)
    Box(
        modifier = Modifier
            .border(if (selected) 2.dp else 1.dp, outline.resolveTextColor(), RoundedCornerShape(Dimens.cornerRadius))
            .clickable(onClick = onClick)
            .padding(Dimens.gridSpacing),
        contentAlignment = Alignment.Center,
    ) {
        if (content != null) content() else FacetLabel(item)
    }
}
