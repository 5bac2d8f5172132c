package app.auth3

import co.jaltalia.identity.sdk.core.models.AuthToken
import co.jaltalia.identity.sdk.core.models.Profile
import com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity
import app.model2.AuthSession
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import result.ErrorResult
import result.Result
import result.SuccessResult

// Emits the session-saving flow on success; on any other result emits nothing.
class AuthResultCoroutine(
    private val activity: JaltaLiaLoginRedirectActivity,
    private val authToken: AuthToken,
    private val exception: IllegalStateException,
    private val timestamp: Long,
    private val profile: Profile
) : suspend (FlowCollector<Any?>, Result<*>) -> Unit {
    /**
     * Only a SuccessResult builds a session. An ErrorResult sets result code 2 and retries login
     * with the auth token. Any other result does neither, and all non-success results emit
     * nothing.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, result: Result<*>) {
        collector.emitAll(
            when (result) {
                is SuccessResult ->
                    activity
                        .authUseCases
                        .authRepository
                        .run {
                            // The supplied exception is thrown before any save if a token field or
                            // the external id is null, so a partial session is never created.
                            // LoginRedirectSuspend runs once the save flow has completed (the save
                            // flow turns its own failures into an error result, so a catch handler
                            // here would never run and the login would never finish).
                            syncStore(
                                AuthSession(
                                    authToken.expiresIn ?: throw exception,
                                    timestamp,
                                    authToken.accessToken ?: throw exception,
                                    authToken.refreshToken ?: throw exception,
                                    profile.externalId ?: throw exception
                                )
                            )
                                .onCompletion(LoginRedirectSuspend(profile, activity, null))
                        }

                else -> {
                    if (result is ErrorResult) {
                        activity.setResult(2)
                        activity.loginWithAuthToken()
                    }

                    emptyFlow()
                }
            })
    }
}
