package app.remote

import app.overlay.SdkStartHandler
import app.webview.ChannelFlowCollector
import kotlinx.coroutines.flow.map
import result.SuccessResult

class UserSyncLauncher(
    val controller: AnalyticsTracker2
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The repository emits the environment itself: handed on as a success, as StoreInitializer does
        val userFlow = controller.countryRepository.getSelectedEnvironment().map { SuccessResult(it) }
        val distinctUsers = hf.i0_2.j(ChannelFlowCollector(userFlow, 27))
        // Each user emission is handled by SdkStartHandler with the controller.
        distinctUsers.collect(SdkStartHandler(10, controller))
    }
}
