package app.remote

import app.overlay.SdkStartHandler
import app.webview.ChannelFlowCollector

class UserSyncLauncher(
    val controller: AnalyticsTracker2
) : suspend (ef.x_2) -> Unit {
    override suspend fun invoke(scope: ef.x_2) {
        val userFlow = controller.countryRepository.getSelectedEnvironment()
        val distinctUsers = hf.i0_2.j(ChannelFlowCollector(userFlow, 27))
        // Each user emission is handled by SdkStartHandler with the controller.
        distinctUsers.collect(SdkStartHandler(10, controller))
    }
}
