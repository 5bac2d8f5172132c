package app.ui.content

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.UserPreferences
import app.remote.CountryRepository
import app.remote.RemoteConfigRepository
import app.ui.screens.NetworkMappers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult

/** The environment step's view model under the name NavigateNextHandler gives it. */
typealias HomeScreenViewModel = ContentViewModel

/**
 * The onboarding's environment step: the countries of the remote config's locales (primaryState) and the
 * chosen environment (secondaryState). Choosing an environment goes through NavigateNextHandler: the
 * repository keeps it (LoadDataCoroutine), then navigateNext gets whether it has stores; without stores
 * the favourite-store step is skipped from now on (ObserveStateCoroutine).
 */
class ContentViewModel(
    @JvmField val environmentRepository: CountryRepository,
    remoteConfigRepository: RemoteConfigRepository,
    preferences: UserPreferences,
) : ViewModel() {

    /** Where the country list comes from; SwitchingAction(3) observes it again to retry. */
    @JvmField val source = EnvironmentSource(remoteConfigRepository)

    /** The session this step writes to: its storage is the ignore-favourite-store flag. */
    @JvmField val session = ContentSession(IgnoreFavoriteStoreStorage(preferences))

    /**
     * IdleState, then, at each answer of the remote config (the app rules' result, whether they read or not), the
     * countries (SuccessResult of a List<CountryEntity>) or the locales' ErrorResult.
     */
    val primaryState: Flow<Result<*>> = merge(remoteConfigRepository.observeRemoteConfig(), source.answers).map { config ->
        if (config !is IdleState) {
            try {
                SuccessResult(environmentRepository.locales().map { with(NetworkMappers) { it.toDomain() } })
            } catch (e: Exception) {
                ErrorResult(e, e.message ?: "locales unreadable")
            }
        } else config
    }

    /** The chosen environment, SuccessResult(null) before one is chosen. */
    val secondaryState: Flow<Result<*>> = environmentRepository.getSelectedEnvironment().map { SuccessResult(it) }

    /** Goes on once an environment is kept; nothing happens before one is chosen. */
    fun onNavigateNext(navigateNext: () -> Unit) {
        viewModelScope.launch {
            if (environmentRepository.getSelectedEnvironment().first() != null) navigateNext()
        }
    }

    /** Loads the country list again (the error view's retry). */
    fun onNavigateHome() {
        source.observe().launchIn(viewModelScope)
    }
}

/** The remote config the country list is read from: each collection of [observe] reads it again, its answers in [answers]. */
class EnvironmentSource(private val remoteConfigRepository: RemoteConfigRepository) {
    val answers = MutableSharedFlow<Result<*>>(extraBufferCapacity = 1)
    fun observe(): Flow<*> = remoteConfigRepository.observeRemoteConfig().onEach { answers.emit(it) }
}

class ContentSession(@JvmField val storage: IgnoreFavoriteStoreStorage)

/** save(true): the favourite-store step is skipped (UserPreferences' ignore_favorite_store). */
class IgnoreFavoriteStoreStorage(private val preferences: UserPreferences) {
    suspend fun save(value: Boolean) = preferences.setIgnoreFavoriteStore(value)
}
