package app.ui2

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import activity.main.coroutines.MainScaffoldController
import app.R
import app.shopping.TrackingViewModel
import app.theme.Dimens
import kotlinx.coroutines.launch

/**
 * The log-in step (LogInRoute of the onboarding graph; also the wish list's logged-out variant 1):
 * "Log in" opens the identity server's login redirect, "Later" marks the log-in step skipped, which
 * is what the readiness check reads (preference 8) to let onboarding complete without an account.
 */
@Composable
fun MainScaffoldController.LogInScreen() {
    val tracker: TrackingViewModel = hiltViewModel()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)
    ) {
        Text(stringResource(R.string.log_in_title))
        Button(onClick = {
            // The login redirect activity (declared in the manifest) reports the signed-in user
            // through the user repository, which moves the readiness status on.
            context.startActivity(Intent().setClassName(context, LOGIN_REDIRECT_ACTIVITY))
        }) {
            Text(stringResource(R.string.log_in_button))
        }
        TextButton(onClick = {
            scope.launch { tracker.userUseCases.userRepository.preferences.setIgnoreLogIn(true) }
        }) {
            Text(stringResource(R.string.log_in_later))
        }
    }
}

/** The lowered form that restart lambdas such as LoggedOutScreenRenderer call, with the caller's composer. */
@JvmName("LogInScreenLowered")
fun MainScaffoldController.LogInScreen(composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { LogInScreen() }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

private const val LOGIN_REDIRECT_ACTIVITY = "com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity"
