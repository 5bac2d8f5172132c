package content

import activity.main.coroutines.MainScaffoldState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.activity.presentation.activity.main.MainScreen
import runtime.ValueState

/**
 * The main scaffold's content (a lowered composable body taking the scaffold's PaddingValues): the activity's
 * main screen inside the padding. [selectedState] holds the selected tab.
 */
class MainContent(
    private val state: MainScaffoldState,
    private val activity: MainActivity,
    private val selectedState: ValueState,
    private val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize().padding(padding)) { MainScreen(activity) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
