package screen

import androidx.compose.runtime.Composer
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity

/**
 * The content drawn for the main view model's state once it holds data (ComposeContentLambda variant 1,
 * through VectorParser.renderWithContainer), a lowered composable lambda: the same body as app.action.ContentLambda's
 * [kind] (6: the activity's logger provided around app.ui.state.MainContent), which draws it.
 */
class MainContentLambda(val kind: Int, val activity: MainActivity) : (Any?, Composer, Int) -> Unit {
    override fun invoke(state: Any?, composer: Composer, changed: Int) {
        app.action.ContentLambda(kind, activity).invoke(state, composer, changed)
    }
}
