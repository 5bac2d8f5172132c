package activity.main.coroutines

import app.viewmodel.MainViewModel
import app.viewmodel.StartupWorker
import kotlinx.coroutines.CoroutineScope

/**
 * The main view model's start job as ResultLaunchCollector launches it on the view model's scope (when
 * no account is loaded): the view model's start work (StartupWorker: cart, stores, wish list).
 */
class StartupInitJob(val completion: Any?, val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = StartupWorker(viewModel, null).invoke(scope)
}
