package com.lorvavo.kiabi

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.MainComponent
import app.routing.ForcedUpdateRequired
import app.routing.LoadingState
import app.routing.NoNetworkState
import app.routing.OnboardingNotCompleted
import app.routing.RoutingUiState
import app.routing.RoutingViewModel
import com.lorvavo.kiabi.activity.KiabiApplication
import app.maintenance.Maintenance
import app.maintenance.NoMaintenance
import app.remoteconfig2.AppRulesFirebaseModel
import app.remoteconfig2.MobileContent
import app.remoteconfig2.OperatingSystem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import scoring.AppUpdateRoomModel
import scoring.UpdateType

/** RoutingStateCollector's rules, first match wins: no network, forced update, onboarding, maintenance, main. */
@RunWith(AndroidJUnit4::class)
class RoutingRulesTest {
    private val app get() = ApplicationProvider.getApplicationContext<KiabiApplication>()

    /** Routes once with the view model built from the app's graph, as RoutingActivity gets it. */
    private fun route(): RoutingUiState {
        val g = app.a() as MainComponent
        val viewModel = RoutingViewModel(
            g.provider34.get() as app.usecases.OnboardingUseCases, g.provider38.get() as app.remote.NetworkMonitor,
            g.provider41.get() as app.usecases.AppLiveStateUseCases, g.provider17.get() as app.remote.HomepageCache,
            g.provider1.get() as app.context.NotificationProvider, g.provider47.get() as app.remote.RemoteConfigRepository
        )
        viewModel.restartRouting()
        waitUntil { viewModel.routingStateFlow.value != LoadingState }
        return viewModel.routingStateFlow.value
    }

    /** Saved once the start's update check (which clears the table after reading remote config) has run. */
    private fun forcedUpdatePending() {
        // the check reads the app rules, then clears the table: no sign marks its end, so the app settles after the read
        waitUntil { app.appUpdateRepository.store.appRulesState.value != null }
        settle()
        // off the main thread, as the app's database (like Room's default) refuses main-thread queries
        runBlocking(Dispatchers.IO) { app.appUpdateRepository.saveAppUpdate(AppUpdateRoomModel(UpdateType.FORCED, "99.0.0", 0L)) }
    }

    @Test fun noNetworkWinsOverAForcedUpdate() = freshStart(online = false) {
        forcedUpdatePending()
        assertEquals(NoNetworkState, route())
    }

    @Test fun forcedUpdateWinsOverOnboarding() = freshStart {
        forcedUpdatePending()
        assertTrue(route() is ForcedUpdateRequired)
    }

    @Test fun aNewUserIsSentToOnboarding() = freshStart {
        assertTrue(route() is OnboardingNotCompleted)
    }

    /** The maintenance rule's source: the app rules' message (device language, else any), or none when appDisabled is empty. */
    @Test fun maintenanceMessageComesFromTheAppRules() {
        val useCases = (app.a() as MainComponent).provider41.get() as app.usecases.AppLiveStateUseCases
        val rules = app.appUpdateRepository.store.appRulesState
        waitUntil { rules.value != null } // the start's own read of the app rules lands first
        val version = MobileContent(OperatingSystem("8.2.1"), OperatingSystem("8.2.1"))
        rules.value = Result.success(AppRulesFirebaseModel(mapOf("xx" to "Back soon"), version, version))
        assertEquals(Maintenance("Back soon"), runBlocking { useCases.isAppInMaintenanceUseCase.observe().first() })
        rules.value = Result.success(AppRulesFirebaseModel(emptyMap(), version, version))
        assertEquals(NoMaintenance, runBlocking { useCases.isAppInMaintenanceUseCase.observe().first() })
    }
}
