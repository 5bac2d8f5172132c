/*
 * Handles the two later steps of the redirect login through one Function1 selected by
 * callbackType. With type 0 it turns the fetched profile into an AuthProfileEntity, saves it
 * through the auth repository and hands the save flow, token, expiry and profile to
 * AuthResultCoroutine in the activity's lifecycleScope. With any other type it receives the client
 * result and starts a log-out whose outcome goes to LoginRedirectCallback types 4 and 5.
 */
package app.auth3

import co.jaltalia.identity.sdk.core.JaltaLia

import androidx.lifecycle.lifecycleScope

import app.model2.AuthProfileEntity
import app.model2.ConsentEntity

import co.jaltalia.identity.sdk.core.models.AuthToken
import co.jaltalia.identity.sdk.core.models.Profile

import com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity

import hf.i0_2

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

// region Activity Callbacks
// authToken: the token just fetched (profileCallback), or the stored one handed to the log-out, null when none is stored
class ProfileSaveCallback(val authToken: AuthToken?, val activity: JaltaLiaLoginRedirectActivity, val callbackType: Int) : Function1<Any?, Unit> {
    private val ERROR_RESULT = 2

    override fun invoke(data: Any?) {
        when (callbackType) {
        0/*profileCallback*/ -> {
            val profile = data as Profile
            // Built here but not thrown; it is passed to AuthResultCoroutine.
            val tokenPayloadError = IllegalStateException("Null field in auth token payload")
            val millisPerSecond = 1000L
            // Expiry is whole seconds since the epoch plus expiresIn, back in milliseconds: at
            // 12_345 ms with expiresIn 60 this gives (12 + 60) × 1000 = 72_000; null expiresIn
            // counts as 0. authToken must be non-null for type 0, and this line sits outside the
            // try.
            val expirationDate = millisPerSecond * (System.currentTimeMillis() / millisPerSecond + (authToken!!.expiresIn ?: 0))
            try {
                val profileRepository = activity.authUseCases.authRepository
                val authProfile = AuthProfileEntity(
                        uid = profile.uid,
                        givenName = profile.givenName,
                        middleName = profile.middleName,
                        familyName = profile.familyName,
                        name = profile.name,
                        nickname = profile.nickname,
                        birthdate = profile.birthdate,
                        profileURL = profile.profileURL,
                        picture = profile.picture,
                        externalId = profile.externalId,
                        authTypes = profile.authTypes,
                        username = profile.username,
                        gender = profile.gender,
                        email = profile.email,
                        emailVerified = profile.emailVerified,
                        phoneNumber = profile.phoneNumber,
                        phoneNumberVerified = profile.phoneNumberVerified,
                        locale = profile.locale,
                        bio = profile.bio,
                        customFields = profile.customFields?.mapValues { it.value.toString() },
                        consents = profile.consents?.mapValuesTo(LinkedHashMap<String, Any?>()) { ConsentEntity(it.value.granted, it.value.consentType, it.value.date) },
                        createdAt = profile.createdAt,
                        updatedAt = profile.updatedAt,
                        liteOnly = profile.liteOnly,
                        company = profile.company,
                )

                // launchIn returns at once, so errors raised later by the save flow are not caught
                // by the catch below.
                i0_2.w(
                        profileRepository.saveProfile(authProfile),
                        AuthResultCoroutine(activity, authToken, tokenPayloadError, expirationDate, profile)
                ).launchIn(activity.lifecycleScope)

            } catch (e: Exception) {
                // Failures while building the entity or setting up the flow set ERROR_RESULT and
                // still sign in with the token.
                activity.setResult(ERROR_RESULT)
                activity.loginWithAuthToken()
            }
        }
        else /*clientCallback*/ -> {
            val result = data as Result<*>
            // The token passed to logout may be null when no session is stored.
            result.onSuccess { client ->
                (client as JaltaLia).logout(LoginRedirectCallback(activity, 4), LoginRedirectCallback(activity, 5), authToken, activity)
            }
            result.onFailure {
                // As in the client callback of LoginRedirectCallback, failure shows the toast
                // after a second and closes the activity.
                activity.lifecycleScope.launch { delayedToastFinishAlt(activity) }
            }
        }
        }
    }
}
