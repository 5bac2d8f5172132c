package screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.activity.presentation.activity.main.MainScreen

/**
 * The content drawn for the main view model's state once it holds data (ComposeContentLambda variant 1,
 * through VectorParser.renderWithContainer), a lowered composable lambda: kind 6 draws the main screen.
 */
class MainContentLambda(val kind: Int, val activity: MainActivity) : (Any?, Composer, Int) -> Unit {
    override fun invoke(state: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { MainScreen(activity) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
