package app.auth3

import Ad.J_2

import Y7.R5_2

import app.model2.AuthSession
import app.remote.AuthStoreManager

import androidx.lifecycle.lifecycleScope

import co.jaltalia.identity.sdk.core.models.AuthToken

import com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity

import hf.i0_2

import kotlinx.coroutines.flow.launchIn

suspend fun loadStoredTokenCoroutine(activity: JaltaLiaLoginRedirectActivity) {
    val storedSession = i0_2.o(activity.authUseCases.authStorage.sessionFlow())
    // Null when nothing is stored or the decoded value is not an AuthSession; only the access and
    // refresh tokens carry over.
    val fileAuthToken = storedSession?.let { R5_2.c(it) as AuthSession? }?.let {
        AuthToken(
                accessToken = it.accessToken,
                refreshToken = it.refreshToken,
        )
    }
    val syncFlow = (activity.authUseCases.storeUseCase.entityManager as AuthStoreManager).syncStore(null)
    // Runs in the activity's lifecycleScope, so collection stops when that scope ends.
    J_2(12, syncFlow, LogoutSuspendLambda(activity, fileAuthToken, null)).launchIn(activity.lifecycleScope)
}
