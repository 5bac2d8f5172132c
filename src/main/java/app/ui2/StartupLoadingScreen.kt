package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorvavo.kiabi.R

/** Length of the start screen's fade-in, in milliseconds. */
internal const val STARTUP_FADE_IN_MS = 800

/**
 * The start screen shown while routing decides where to go: the app's name fades in on the
 * gradient, then [onFinished] is called once.
 */
@Composable
fun StartupLoadingScreen(modifier: Modifier = Modifier, onFinished: () -> Unit) {
    val alpha = remember { Animatable(0f) }
    val finished by rememberUpdatedState(onFinished)
    LaunchedEffect(Unit) {
        alpha.animateTo(1f, tween(STARTUP_FADE_IN_MS))
        finished()
    }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(R.string.app_name),
            color = Color.White,
            fontSize = 40.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.alpha(alpha.value),
        )
    }
}
