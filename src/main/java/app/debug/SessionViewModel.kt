package app.debug

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import app.context.NotificationProvider
import app.identity.IdentityClient
import app.model2.ConsentEntity2
import app.prefs.UserPreferences
import app.remote.PrivacyRepository
import app.remote.RequestCache
import app.remote.UserRepository
import app.usecases.AuthUseCases
import app.usecases.EnvironmentUseCases
import co.jaltalia.identity.sdk.core.models.AuthToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class SessionViewModel(
  private val context: Context,
  private val notificationProvider: NotificationProvider,
  private val privacyRepository: PrivacyRepository,
  userRepository: UserRepository,
  val authRepository: AuthUseCases,
  private val permissionRepository: UserPreferences,
  environmentUseCases: EnvironmentUseCases,
  private val requestRepository: RequestCache,
  private val jaltaLia: IdentityClient,
) : ViewModel() {
  /** The requests waiting to be sent again (the in-memory list of the request cache). */
  val pendingRequests: Flow<List<Any?>> = requestRepository.inMemoryRequest.preferencesDatastore
  private val environmentFlow: Flow<Any?> = environmentUseCases.countryRepository.getSelectedEnvironment().map { it }
  private val userFlow: Flow<Any?> = userRepository.observeUser()
  /** Whether this device lets the app post notifications; the debug screen's toggle flips it. */
  val permissionState = MutableStateFlow(NotificationManagerCompat.from(context).areNotificationsEnabled())
  /** Whether a signed-in session is stored. */
  private val requestState: Flow<Boolean> = authRepository.authRepository.observeSession().map { it != null }

  // What the debug screen shows: the consent flags, the selected environment and the notification permission,
  // the user and whether a session is stored, and the pending requests.
  val consent: Flow<ConsentEntity2?> = privacyRepository.consentState
  val primaryInfo: Flow<Any?> = environmentFlow
  val primaryFlag: Flow<Boolean> = permissionState
  val secondaryInfo: Flow<Any?> = userFlow
  val secondaryFlag: Flow<Boolean> = requestState
  val entries: Flow<List<Any?>> = pendingRequests

  // Hands the stored auth session, if there is one, to the current identity session.
  suspend fun sendAuthToken() {
    // Without an identity session there is nothing to authenticate, so the stored token is never
    // read.
    val identitySession = jaltaLia.authService ?: return
    val session = authRepository.authRepository.fetchAuthStore() ?: return
    identitySession.refreshAccessToken(
      // Only the access and refresh tokens come from the stored session; the token type is
      // always fixed here.
      AuthToken(
        accessToken = session.accessToken,
        refreshToken = session.refreshToken,
        tokenType = "Bearer",
      ),
      { notificationProvider.debugLog("Debug : auth token sent") },
      { notificationProvider.debugLog("Debug : auth token refused: ${it.message}") },
    )
  }
}
