/*
 * Compose glue around MainScaffoldController and MainScaffoldState, plus a JSON reader for
 * ActionEventView. rememberSession creates the state, ProvideContent builds a controller from it,
 * and ContentSurface and RunInitEffect launch coroutine effects that show or hide app bar content
 * through that controller. ShimmerPlaceholder draws a gradient band at the bottom of the screen,
 * raised above sibling content.
 */
package app.ui2

import activity.main.coroutines.hideAppBarContent as AppBarContentHider
import activity.main.coroutines.showAppBarContent as AppBarContentShower
import activity.main.coroutines.LocalLogger
import activity.main.coroutines.MainScaffoldController
import activity.main.coroutines.MainScaffoldState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.identity.IdentityClient
import app.navigation2.MainTab
import app.theme.ColorToken
import app.theme.CompleteColor
import com.datadog.android.rum.model.ActionEvent.ActionEventView as LoggedOutScreenRenderer
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

@Composable
fun MainScaffoldController.ContentSurface(
    colors: CompleteColor = CompleteColor(ColorToken.AppBarDefault, ColorToken.AppBarDefaultVariant),
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    // Keyed only on colors: a change to colors restarts the effect, but a change to enabled or
    // content alone does not relaunch it.
    LaunchedEffect(colors) {
        AppBarContentShower(this@ContentSurface, colors, enabled, content)
    }
}

@Composable
fun ShimmerPlaceholder(color: CompleteColor) {
    val trackColor = ComposeUiHelpers.resolveTextColor(color)
    // zIndex 100 draws the column above siblings with a lower zIndex. The weighted Box takes all
    // remaining height, which pins the gradient band to the bottom.
    Column(modifier = Modifier.fillMaxSize().zIndex(100f)) {
        Box(modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier.fillMaxWidth().background(
                brush = Brush.verticalGradient(
                    0.0f to Color(android.graphics.Color.BLACK),
                    0.2f to trackColor.copy(alpha = 0.85f),
                    1.0f to trackColor.copy(alpha = 0.95f)
                )
            ).blur(5.dp)
        ) {
            // The band's height comes from this spacer, so it matches the navigation bar inset and
            // is zero when there is none.
            Spacer(Modifier.navigationBarsPadding())
        }
    }
}

@Composable
fun ProvideContent(
    mainState: MainScaffoldState,
    jaltaLiaFactory: IdentityClient,
    controller: MainScaffoldController = MainScaffoldController(
        mainState,
        LocalContext.current,
        LocalLogger.current,
        jaltaLiaFactory
    ),
    content: @Composable (Any) -> Unit
) {
    content(controller)
}

@Composable
fun MainScaffoldController.RunInitEffect() {
    // The Unit key runs the hide only once while this call stays in the composition. It runs again
    // only after leaving and re-entering.
    LaunchedEffect(Unit) {
        AppBarContentHider(this@RunInitEffect)
    }
}

fun parseActionEvent(jsonObject: JsonObject): LoggedOutScreenRenderer {
    try {
        // id and url are required: a missing key gives null, and .asString on it throws
        // NullPointerException. The ?. calls turn missing optional keys into nulls instead.
        return LoggedOutScreenRenderer(
            jsonObject.get("id").asString,
            jsonObject.get("referrer")?.asString,
            jsonObject.get("url").asString,
            jsonObject.get("name")?.asString,
            jsonObject.get("in_foreground")?.asBoolean
        )
    } catch (e: IllegalStateException) {
        // All three caught exception types are rethrown as JsonParseException with the same
        // message, keeping the original as the cause.
        throw JsonParseException("Unable to parse json into type ActionEventView", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type ActionEventView", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type ActionEventView", e)
    }
}

@Composable
fun rememberSession(
    function: (MainTab) -> Unit = {},
): MainScaffoldState {
    val scope = rememberCoroutineScope()
    // The state is created once with no keys, so it keeps the first function passed in. The scope
    // is cancelled when this call leaves the composition.
    return remember {
        MainScaffoldState(changeTab = function, mainScaffoldCoroutineScope = scope)
    }
}
