package activity.main.coroutines

import androidx.compose.runtime.MutableState
import app.deeplink.DeepLinkDestination
import app.viewmodel.MainViewModel
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import deeplink.DeepLinkHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** The activity's injected deep-link handler, under the name the collectors give it. */
internal val MainActivity.kiabiDeepLinkManager: DeepLinkHandler get() = router

/** The view model's read-only loading state (the `asStateFlow()` view of its source). */
internal val MainViewModel.readOnlyFlow: StateFlow<Boolean> get() = loadingState

/** The signed-in user as the view model observes it. */
internal val MainViewModel.uiFlow: Flow<Any?> get() = userState

/** The fidelity-card account store as the view model observes it. */
internal val MainViewModel.mutableFlow: Flow<Any?> get() = accountFlow

/**
 * Receives the loading state while the activity is started. The activity draws no loading UI of
 * its own (the screens do), so each value is only taken.
 */
internal class NotificationCollector(private val originalActivity: MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = Unit

    companion object {
        fun invoke(originalActivity: MainActivity) = NotificationCollector(originalActivity)
    }
}

/** Receives the user while resumed; the screens read the user themselves, so each value is only taken. */
internal class SequentialExecutorQueue(private val activity: MainActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit

    companion object {
        fun invoke(activity: MainActivity) = SequentialExecutorQueue(activity)
    }
}

/** Receives the account store while started; the screens read it themselves, so each value is only taken. */
class RefreshContinuation(private val activity: MainActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit

    companion object {
        fun invoke(activity: MainActivity) = RefreshContinuation(activity)
    }
}

/** Hands each deep-link destination to [currentDeepLink]; the main scaffold navigates from that state. */
internal class SuspendingRouter(
    private val activity: MainActivity,
    private val currentDeepLink: MutableState<*>,
) : FlowCollector<DeepLinkDestination> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: DeepLinkDestination) {
        (currentDeepLink as MutableState<Any?>).value = value
    }

    companion object {
        fun invoke(activity: MainActivity, currentDeepLink: MutableState<*>) = SuspendingRouter(activity, currentDeepLink)
    }
}

/** Resumed-time events of the activity: the view model's user stream, as [streamContent] takes it. */
internal suspend fun collectResumedEvents(activity: MainActivity) {
    activity.mainViewModel.uiFlow.collect(SequentialExecutorQueue.invoke(activity))
}

/** Resumed-time messages of the activity: the view model's loading state, as [filterNotifications] takes it. */
internal suspend fun activityMultiplexer(originalActivity: MainActivity) {
    originalActivity.mainViewModel.readOnlyFlow.collect(NotificationCollector.invoke(originalActivity))
}
