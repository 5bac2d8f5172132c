package app.snackbar

import activity.main.coroutines.MainScaffoldController
import activity.main.coroutines.MainScaffoldState

/** The main scaffold's controller, which shows the app's snackbars. */
typealias SnackbarPresenter = MainScaffoldController

/** The scaffold state holding the snackbar host. */
val SnackbarPresenter.state: MainScaffoldState get() = mainScaffoldState
