package app.ui2

import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import favorite.FavoriteStoreViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.floor
import kotlin.math.round

// The pieces the favourite-store screens (OnboardingScreens.kt) draw with.

/** The app's system bars for this screen (ConfigureSystemBars). */
@Composable
fun SystemBarsEffect() {
    ConfigureSystemBars()
}

/** Runs [action] once when the screen enters the composition (the screen-view tracking). */
@Composable
fun ScreenEventsEffect(action: () -> Unit) {
    LaunchedEffect(Unit) { action() }
}

/** The place the stores are searched around: the current location or the chosen city. */
val FavoriteStoreViewModel.location: StateFlow<Location?>
    get() = favoriteUpdatesState

/** The value with one decimal, as Compose prints a radius: 4f gives "4.0", 2.25f gives "2.3". */
fun Float.formatFloat(): String {
    if (isNaN() || isInfinite()) return toString()
    return (floor(this * 10f + 0.5f) / 10f).toString()
}
