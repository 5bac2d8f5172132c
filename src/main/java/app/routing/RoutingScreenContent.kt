/*
 * Draws the routing screen and turns each routing state into either navigation to another activity
 * or an in-place loading or error UI. The outer branch paints a vertical gradient surface, applies
 * the system bar styling through RoutingPermissionAction(0) in a SideEffect, and nests a branch-0
 * instance inside it. Branch 0 reads the view model's routing StateFlow as Compose state, so each
 * new state triggers recomposition and runs the matching case again. Forced update, onboarding and
 * main start their activity and finish this one. No network and maintenance start theirs and leave
 * this activity open.
 */
package app.routing

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ColorToken
import app.theme.ColorTheme
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.screens.LinearIndicator
import app.ui.ButtonStyle
import app.ui.text.Text
import app.ui2.StartupLoadingScreen
import app.ui2.TitledButton
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.activity.presentation.activity.maintenance.MaintenanceActivity
import com.lorvavo.kiabi.activity.presentation.activity.noNetwork.NoNetworkActivity
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity
import com.lorvavo.kiabi.activity.presentation.activity.routing.RoutingActivity
import com.lorvavo.kiabi.activity.presentation.activity.update.ForceUpdateActivity
import com.lorvavo.kiabi.activity.presentation.activity.update.SuggestUpdateActivity

// Branch 0 renders the current routing state, any other branch renders the root surface around it.
internal class RoutingScreenContent(
    private val branch: Int,
    private val routingActivity: RoutingActivity
) {
    @Composable
    operator fun invoke() {
        when (branch) {
            0 -> {
                // The value starts as the view model's initial LoadingState. Every later value
                // written to the state flow recomposes this branch.
                val state by routingActivity.viewModel.routingStateFlow.collectAsState()
                // A finished routing activity has started its successor: while it is still alive, a later
                // state (a new onboarding status, a new remote config) starts nothing more.
                if (routingActivity.isFinishing) return
                when (state) {
                    is NoNetworkState -> {
                        // The routing activity is not finished here, so it stays alive behind the
                        // no-network screen and the isFinishing check above does not stop later
                        // states.
                        val intent = Intent(routingActivity, NoNetworkActivity::class.java)
                        routingActivity.startActivity(intent)
                    }

                    is ForcedUpdateRequired -> {
                        val intent = Intent(routingActivity, ForceUpdateActivity::class.java)
                        routingActivity.startActivity(intent)
                        // Finishing after starting the successor removes routing from the back
                        // stack, so going back from the update screen does not return here.
                        routingActivity.finish()
                    }

                    is OnboardingNotCompleted -> {
                        val intent = Intent(routingActivity, OnboardingActivity::class.java)
                        // Forwards the URI this activity was launched with, so the next screen
                        // receives the same intent data.
                        intent.data = routingActivity.intent.data
                        routingActivity.startActivity(intent)
                        routingActivity.finish()
                    }

                    is MainState -> {
                        val intent = Intent(routingActivity, MainActivity::class.java)
                        intent.data = routingActivity.intent.data
                        routingActivity.startActivity(intent)
                        // MainActivity is started first and SuggestUpdateActivity second, so the
                        // suggestion opens above the main screen. RoutingStateCollector sets
                        // suggestedUpdate before it publishes MainState, so the value is already
                        // in place when this case runs.
                        if (routingActivity.viewModel.suggestedUpdate != null) {
                            routingActivity.startActivity(Intent(routingActivity, SuggestUpdateActivity::class.java))
                        }
                        routingActivity.finish()
                    }

                    is AppInMaintenance -> {
                        val intent = Intent(routingActivity, MaintenanceActivity::class.java)
                        // The state is a delegated property, so the when check cannot smart-cast
                        // it. It is cast explicitly to read the message.
                        intent.putExtra("maintenance", (state as AppInMaintenance).message)
                        routingActivity.startActivity(intent)
                    }

                    is LoadingState -> {
                        // remember keeps the flag across recompositions while the state stays
                        // LoadingState. It resets to false if this case leaves composition and
                        // later comes back.
                        var showLoader by remember { mutableStateOf(false) }
                        if (showLoader) {
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                LinearIndicator(
                                    Modifier.size(72.dp),
                                    CompleteColor(
                                        ColorToken.loaderPrimary,
                                        ColorToken.loaderSecondary,
                                        ColorTheme.DARK
                                    )
                                )
                            }
                        }

                        // onFinished sets showLoader, so the next recomposition adds the 72 dp
                        // linear indicator. Until then only the startup screen is drawn.
                        StartupLoadingScreen(
                            modifier = Modifier.fillMaxSize(),
                            onFinished = {
                                showLoader = true
                            }
                        )
                    }

                    is ErrorState -> {
                        // Error layout: an image, a centered message and a retry button, all
                        // padded and centered on screen.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(Dimens.contentPadding),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(2131231082),
                                contentDescription = null
                            )
                            val no_internet_connection = stringResource(2131886514)
                            Text(
                                text = no_internet_connection,
                                color = CompleteColor(
                                    ColorToken.messageTextPrimary,
                                    ColorToken.messageTextSecondary,
                                    ColorTheme.DARK
                                ),
                                textAlign = TextAlign.Center,
                                modifier = Modifier
                                    .padding(vertical = Dimens.contentPadding)
                                    .fillMaxWidth()
                            )
                            val retry = stringResource(2131886482)
                            // Retry runs branch 1 of RoutingPermissionAction, which calls
                            // restartRouting. That resets the state to LoadingState and relaunches
                            // the remote config and state collection, so this screen gives way to
                            // the loader.
                            TitledButton(
                                text = retry,
                                style = ButtonStyle.CONTRAST,
                                theme = ColorTheme.DARK,
                                onClick = { RoutingPermissionAction(1, routingActivity)() }
                            )
                        }
                    }
                }
            }

            else -> {
                // SideEffect runs after each successful composition of this branch. The system bar
                // styling is therefore applied once the first frame is composed and again on every
                // recomposition.
                SideEffect { RoutingPermissionAction(0, routingActivity)() }
                // The gradient is drawn by the background modifier and the Surface color is
                // transparent, so the surface does not paint over it. The gradient reaches its end
                // color at 75% of the height and holds that color below.
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                0.0f to ColorToken.backgroundGradientStart,
                                0.75f to ColorToken.backgroundGradientEnd
                            )
                        ),
                    color = Color.Transparent
                ) {
                    RoutingScreenContent(0, routingActivity)()
                }
            }
        }
    }
}
