package app.ui2

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.navigation.NavigationLambda
import app.theme.Dimens
import app.ui.text.LoweredArgs.run
import app.ui.text.renderBody
import app.theme.AppColors
import app.theme.ColorToken
import app.wishlist2.ModalBottomSheetContent
import app.error2.JaltaLiaError as JaltaLiaError2

// The logged-out screens that the wish list's and the log-in step's lowered restart lambdas (LoggedOutScreenRenderer,
// LoggedOutModalContent) and the sheet's content (ModalBottomSheetContent) call.

/** The log-in button: in progress (and not clickable) while [loading]. */
@Composable
fun LogInButton(loading: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, enabled = !loading) {
        if (loading) CircularProgressIndicator(Modifier.size(16.dp)) else Text(stringResource(R.string.log_in_button))
    }
}

object ActivityLaunchers {
    /**
     * The sign-in launcher: the login redirect activity's result goes to NavigationLambda kind 1 (success, error,
     * redirect). [defaults] 7: the three callbacks are left out.
     */
    @JvmStatic
    fun remember(
        controller: MainScaffoldController,
        onSuccess: (() -> Unit)?,
        onError: ((JaltaLiaError2) -> Unit)?,
        onRedirect: ((String) -> Unit)?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): ActivityResultLauncher<Any> {
        val body: @Composable () -> ActivityResultLauncher<Any> = {
            val onResult = NavigationLambda(onSuccess ?: {}, rememberCoroutineScope(), onError ?: {}, onRedirect ?: {}, controller, LocalContext.current)
            @Suppress("UNCHECKED_CAST")
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResult(it) } as ActivityResultLauncher<Any>
        }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> ActivityResultLauncher<Any>).invoke(composer, 0)
    }
}

/** The wish list tab signed out: why to sign in, and the log-in button, which opens the sign-in sheet. */
@Composable
fun MainScaffoldController.WishListLoggedOut() {
    var sheet by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(Dimens.horizontalPadding), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.wishlist_logged_out))
        Button(onClick = { sheet = true }, Modifier.padding(top = Dimens.sectionSpacing)) { Text(stringResource(R.string.log_in_button)) }
    }
    BottomWishListLoggedOutModal(sheet, false, { sheet = false }, { sheet = false }, currentComposer, 0)
}

@JvmName("WishListLoggedOutLowered")
fun MainScaffoldController.WishListLoggedOut(composer: Composer, changed: Int) = run(composer) { WishListLoggedOut() }

/** A screen without the scaffold's app bar: it hides the bar's content. */
fun MainScaffoldController.NoAppBarScreen(composer: Composer, changed: Int) = run(composer) { RunInitEffect() }

/**
 * The sign-in sheet (while [visible]): its body (ModalBottomSheetContent) starts the sign-in; [onSuccess] runs when
 * the user comes back signed in, [onDismiss] when the sheet is closed. [loggedIn] keeps the button in progress.
 */
fun MainScaffoldController.BottomWishListLoggedOutModal(
    visible: Boolean,
    loggedIn: Boolean,
    onDismiss: () -> Unit,
    onSuccess: () -> Unit,
    composer: Composer,
    changed: Int,
) = run(composer) {
    if (visible) {
        val context: Context = LocalContext.current
        val loading = remember { mutableStateOf(false) }
        val launcher = ActivityLaunchers.remember(this, onSuccess, null, null, currentComposer, 6)
        ModalBottomSheet(onDismissRequest = onDismiss) {
            ModalBottomSheetContent(loggedIn, loading, this@BottomWishListLoggedOutModal, launcher, context).invoke(this, currentComposer, 0)
        }
    }
}

/** The sign-in sheet's body: why to sign in, and the log-in button ([onLogIn]), in progress while [loading]. */
fun ContentSurface(loading: Boolean, onLogIn: () -> Unit, composer: Composer, changed: Int) = run(composer) {
    Column(Modifier.fillMaxWidth().padding(Dimens.horizontalPadding), verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)) {
        Text(stringResource(R.string.wishlist_logged_out))
        LogInButton(loading, onLogIn)
    }
}

/** A text with a checkbox after it; a tap on the box calls [onCheckedChange] with the new value. */
fun LabeledCheckbox(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier, enabled: Boolean, composer: Composer, changed: Int) =
    run(composer) {
        Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            text.renderBody(textColor = ColorToken(AppColors.primary, AppColors.onPrimary))
            checkBox(checked = checked, enabled = enabled, onClick = onCheckedChange)
        }
    }
