/*
 * Builds a login action that turns the loading flag on and then asks the controller to start
 * login. It passes two lambdas to the controller. The first depends on the variant, and the second
 * is a LoginLauncherCallback of the matching variant number.
 */
package app.wishlist2

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.screens.ActionRunner
import activity.main.coroutines.MainScaffoldController
import app.shop.DelegateSetterLambda
import app.screens2.DialogStateSetter

class LoggedOutLoginAction(
    private val account: MainScaffoldController,
    private val loading: MutableState<Boolean>,
    private val launcher: ActivityResultLauncher<Any>,
    private val context: Context,
    private val variant: Int
) : () -> Unit {
    /**
     * Takes context before launcher, swaps them into the primary order and fixes the variant at 2.
     */
    constructor(
        account: MainScaffoldController,
        loading: MutableState<Boolean>,
        context: Context,
        launcher: ActivityResultLauncher<Any>
    ) : this(account, loading, launcher, context, 2)
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (variant) {
            0 -> {
                // Loading is raised before startLogin so it is already on when either passed
                // lambda runs.
                loading.value = true
                account.startLogin(
                    DelegateSetterLambda(7, loading as MutableState<Any?>),
                    LoginLauncherCallback(launcher, context, loading, 0)
                )
            }
            1 -> {
                loading.value = true
                account.startLogin(
                    DelegateSetterLambda(8, loading as MutableState<Any?>),
                    LoginLauncherCallback(launcher, context, loading, 1)
                )
            }
            // Unlike the other branches, the first lambda here is an ActionRunner built with the
            // controller itself rather than a state setter.
            2 -> {
                loading.value = true
                account.startLogin(
                    ActionRunner(account, context, loading, 8),
                    LoginLauncherCallback(launcher, context, loading, 2)
                )
            }
            else -> {
                loading.value = true
                account.startLogin(
                    DialogStateSetter(11, loading as MutableState<Any?>),
                    LoginLauncherCallback(launcher, context, loading, 3)
                )
            }
        }
    }
}
