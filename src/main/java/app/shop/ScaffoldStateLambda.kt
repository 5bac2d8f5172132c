package app.shop

import activity.main.coroutines.MainScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.lifecycleScope
import app.navigation2.MainTab
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity

/**
 * Builds the main scaffold's state: changing tab is the first commit's tab switch, ShopLambda2 [kind] 7 (it selects the
 * tab in [selectedState]; [entryState] is the current back stack entry).
 */
class ScaffoldStateLambda(
    private val activity: MainActivity,
    private val entryState: State<*>,
    private val selectedState: MutableState<*>,
    private val kind: Int,
) : () -> MainScaffoldState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): MainScaffoldState {
        return MainScaffoldState(
            changeTab = ShopLambda2(activity, entryState, selectedState, kind) as (MainTab) -> Unit,
            mainScaffoldCoroutineScope = activity.lifecycleScope,
        )
    }
}
