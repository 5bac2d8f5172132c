package app.shop

import activity.main.coroutines.MainScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.lifecycleScope
import app.navigation2.MainTab
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity

/**
 * Builds the main scaffold's state: changing tab selects it in [selectedState] and navigates to its route (one copy on
 * top). [entryState] is the current back stack entry.
 */
class ScaffoldStateLambda(
    private val activity: MainActivity,
    private val entryState: State<*>,
    private val selectedState: MutableState<*>,
    private val kind: Int,
) : () -> MainScaffoldState {
    override fun invoke(): MainScaffoldState {
        return MainScaffoldState(
            changeTab = { tab: MainTab ->
                @Suppress("UNCHECKED_CAST")
                (selectedState as MutableState<Any?>).value = tab
                activity.navController.navigate(tab.route) { launchSingleTop = true }
            },
            mainScaffoldCoroutineScope = activity.lifecycleScope,
        )
    }
}
