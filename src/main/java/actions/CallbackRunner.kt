/*
 * Wraps many different callbacks in one zero-argument function, choosing the behaviour by an
 * integer index fixed at construction. Most branches cast the stored target to one callable type
 * and invoke it. A few run small inline steps instead: reading a state value, testing a grid
 * layout, resetting search state, or starting startup work.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package actions

import androidx.lifecycle.viewModelScope

import app.catalog.ActionLambda
import app.holder.StateHolder
import app.navigation2.MainTabNavigation
import app.navigation2.NavigationThunk
import app.navigation2.RouteNavAction
import app.reviews2.ReviewsViewModel
import app.reviews2.StateUpdater
import app.shop.SwitchingAction
import app.ui.product.ClickAction
import app.viewmodel.MainViewModel
import app.viewmodel.StartupWorker
import camera.CameraPermission
import camera.request
import city.search.SearchIdle
import city.search.SearchViewModel
import config.ConfigFactory
import grid.DrawNode
import grid.GridState
import grid.Q
import grid.columns
import grid.items
import grid.layout
import kotlin.jvm.functions.Function0
import privacy.SettingsLauncher
import result.DataEmpty
import screens.BranchAction0

/**
 * The target must match the type that the index's branch casts to, or invoke throws
 * ClassCastException.
 */
class CallbackRunner(
    val index: Int,
    val target: Any,
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (index) {
        0 -> (target as ActionLambda).invoke()
        1 -> (target as SwitchingAction).invoke()
        2 -> (target as ActionLambda).invoke()
        3 -> (target as Function0<*>).invoke()
        4 -> (target as RouteNavAction).invoke()
        5 -> (target as RouteNavAction).invoke()
        // Returns the current state value instead of invoking anything.
        6 -> (target as StateHolder).holder.state.value
        7 -> (target as BranchAction0).invoke()
        8 -> (target as BranchAction0).invoke()
        9 -> (target as ClickAction).invoke()
        10 -> run {
            val state = target as GridState
            // If Q on the layout items gives null, the whole branch yields false.
            state.layout.items.Q()?.let { item ->
                val node = item as DrawNode
                // True only when the node index is nonzero and equals columns minus 2; with 5
                // columns index 3 passes, while with 2 columns index 0 is ruled out by the first
                // test.
                node.index != 0 && node.index == state.layout.columns - 2
            } ?: false
        }
        11 -> (target as NavigationThunk).invoke()
        12 -> run {
            val vm = target as SearchViewModel
            // Location is cleared first, whatever the search state.
            vm.locationFlow.value = DataEmpty
            val cur = vm.stateFlow
            // The state is rewritten only when it is not already idle, so an idle pair keeps its
            // existing city.
            if (cur.value.first != SearchIdle) {
                cur.value = SearchIdle to vm.cityFlow.value
            }
            // Returns Unit so this branch still gives invoke a value.
            Unit
        }
        13 -> (target as MainTabNavigation).invoke()
        14 -> run {
            val vm = target as MainViewModel
            // The view model's viewModelScope is passed to ConfigFactory.launch together with a
            // new StartupWorker.
            ConfigFactory.launch(vm.viewModelScope, null, null, StartupWorker(vm, null), 3)
            Unit
        }
        15 -> (target as NavigationThunk).invoke()
        16 -> (target as NavigationThunk).invoke()
        17 -> (target as NavigationThunk).invoke()
        18 -> (target as ReviewsViewModel).loadNextPage()
        19 -> (target as StateUpdater).invoke()
        20 -> (target as CameraPermission).request()
        else -> (target as SettingsLauncher).invoke()
    }
}
