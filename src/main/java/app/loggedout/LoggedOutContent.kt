/*
 * Both pieces follow one pattern: a `@Composable` lambda is built and then run in the caller's
 * composer by casting it to `(Composer, Int) -> Unit` and calling it with 0. `LoggedOutContent`
 * takes its callbacks and progress flag when it is built, so it must be rebuilt for them to
 * change. The scaffold supplies the padding when it calls it.
 */
package app.loggedout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.Dimens
import app.ui2.LogInButton

/**
 * The log-in screen's body (showLoginButton's scaffold content): the log-in button, in progress while
 * [loginInProgress], and "Later" when there is a secondary action.
 */
class LoggedOutContent(
    private val onClickLogIn: () -> Any?,
    private val onSecondaryClick: (() -> Any?)?,
    private val loginInProgress: Boolean,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * The incoming `changed` mask is ignored, and the body always gets 0 instead.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(
                Modifier.fillMaxSize().padding(padding).padding(Dimens.horizontalPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing),
            ) {
                // Whatever `onClickLogIn` returns is dropped, because the button's click only
                // needs Unit.
                LogInButton(loginInProgress) { onClickLogIn() }
                // With a null `onSecondaryClick`, the "Later" button is left out entirely rather
                // than shown disabled.
                if (onSecondaryClick != null) TextButton(onClick = { onSecondaryClick.invoke() }) { Text(stringResource(R.string.log_in_later)) }
            }
        }
        // At run time a composable lambda takes the composer and a changed mask as its two
        // arguments, which is why this cast and call run the body in place.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The log-in screen's fixed pieces: its top bar, the screen's title. */
object LoggedOutSingletons {
    /**
     * The title gets status-bar padding plus the horizontal padding, so it sits below the system
     * bar.
     */
    val topBar: (Composer, Int) -> Unit = { composer, _ ->
        val body: @Composable () -> Unit = { Text(stringResource(R.string.log_in_title), Modifier.statusBarsPadding().padding(Dimens.horizontalPadding)) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
