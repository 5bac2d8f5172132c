package app.ui2

import activity.main.coroutines.MainScaffoldController

/** Snackbars through the scaffold: showSnackbar(scaffold, message, actionLabel, onAction, mask), as app.shop.SnackbarHost.c. */
object SnackbarUtils {
    @JvmStatic
    fun showSnackbar(scaffold: MainScaffoldController, message: String, actionLabel: String?, onAction: (() -> Unit)?, mask: Int) =
        app.shop.SnackbarHost.c(scaffold, message, actionLabel, onAction, mask)
}
