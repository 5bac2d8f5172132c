package app.debug

import android.content.Context
import androidx.lifecycle.ViewModel
import app.combine.BoundFlow
import app.context.NotificationProvider
import app.identity.IdentityClient
import app.mapping.MappedFlow
import app.model2.AuthSession
import app.prefs.PreferenceFlow
import app.remote.CartPreferencesWriter
import app.remote.PrivacyRepository
import app.remote.RequestCache
import app.remote.UserRepository
import app.usecases.AuthUseCases
import app.usecases.EnvironmentUseCases
import app.util.getValueOrNull
import co.jaltalia.identity.sdk.core.models.AuthToken
import hf.i0_2
import result.Result

class SessionViewModel(
  private val context: Context,
  private val notificationProvider: NotificationProvider,
  private val privacyRepository: PrivacyRepository,
  userRepository: UserRepository,
  private val authRepository: AuthUseCases,
  private val permissionRepository: CartPreferencesWriter,
  environmentUseCases: EnvironmentUseCases,
  private val requestRepository: RequestCache,
  private val jaltaLia: IdentityClient,
) : ViewModel() {
  val pendingRequests = i0_2.v(requestRepository.inMemoryRequest.preferencesDatastore, 10)
  private val environmentFlow = MappedFlow(
    environmentUseCases.selectedEnvironment.repository.getSelectedEnvironment(),
    19,
  )
  /**
   * This is a second call, separate from the one wrapped by environmentFlow.
   */
  private val environmentState =
    environmentUseCases.selectedEnvironment.repository.getSelectedEnvironment()
  private val userFlow = MappedFlow(userRepository.observeUser(), 20)
  private val permissionState = SessionFlow(
    PreferenceFlow(
      permissionRepository.preferences.dataStore.data,
      permissionRepository.preferences,
      9,
    ),
    0,
  )
  private val requestState = BoundFlow(
    9,
    PreferenceFlow(
      requestRepository.preferencesDatastore.dataStore.data,
      requestRepository.preferencesDatastore,
      0,
    ),
    this,
  )

  // Hands the stored auth session, if there is one, to the current identity session.
  suspend fun sendAuthToken() {
    // Without an identity session there is nothing to authenticate, so the stored token is never
    // read.
    val identitySession = jaltaLia.session ?: return
    // When no session can be read, authenticate still runs, with a null token instead of being
    // skipped.
    val result = i0_2.o(authRepository.tokenRepository.getAuthToken()) as Result<*>?
    val session = result?.getValueOrNull() as AuthSession?
    identitySession.authenticate(
      SessionCallback(this, 0),
      SessionCallback(this, 1),
      session?.let {
        // Only the access and refresh tokens come from the stored session; the token type is
        // always fixed here.
        AuthToken(
          accessToken = it.accessToken,
          refreshToken = it.refreshToken,
          tokenType = "Bearer",
        )
      },
      null,
    )
  }
}
