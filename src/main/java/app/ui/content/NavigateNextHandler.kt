/*
 * Routes environment selection to the view model in two steps. kind 0 starts
 * SelectEnvironmentCoroutine with a kind-1 handler as its continuation. kind 1 receives the
 * Boolean result and forwards it to navigateNext.
 */
package app.ui.content

import androidx.lifecycle.Z_2
import app.model.EnvironmentEntity
import app.ui.navigation.NavigateNextAction
import ef.A_2
import ef.I_2

/**
 * Environment selection callbacks; kind 0 applies the chosen environment,
 * kind 1 continues navigation once it has been applied.
 */
class NavigateNextHandler(
    @JvmField val viewModel: HomeScreenViewModel,
    @JvmField val navigateNext: NavigateNextAction,
    @JvmField val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        val navigateNext = this.navigateNext
        val viewModel = this.viewModel
        when (kind) {
            0 -> {
                val environment = arg as EnvironmentEntity
                // The continuation shares this viewModel and navigateNext, so kind 1 acts on the
                // same targets.
                val then = NavigateNextHandler(viewModel, navigateNext, 1)
                val scope = Z_2.j(viewModel)
                val defaultDispatcher = I_2.a
                A_2.x(scope, lf.d_2.c, null, SelectEnvironmentCoroutine(then, viewModel, null, environment), 2)
            }
            else -> {
                val done = arg as Boolean
                // A false result also starts ObserveStateCoroutine before navigateNext runs; true
                // goes straight through.
                if (!done) {
                    val scope = Z_2.j(viewModel)
                    val defaultDispatcher = I_2.a
                    A_2.x(scope, lf.d_2.c, null, ObserveStateCoroutine(viewModel, null), 2)
                }
                navigateNext.invoke(done)
            }
        }
    }
}
