/*
 * Runs MainScreen for the given MainActivity as a (Composer, Int) function by wrapping it in a
 * composable lambda and invoking that lambda with the caller's composer.
 */
package app.ui.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.activity.presentation.activity.main.MainScreen

/** The main activity's content (a lowered composable body): its main screen. */
class MainContent(private val activity: MainActivity, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The activity is captured, so every invocation draws that same activity's screen.
        val body: @Composable () -> Unit = { MainScreen(activity) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
