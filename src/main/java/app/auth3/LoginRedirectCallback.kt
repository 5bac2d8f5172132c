/*
 * Drives the login redirect activity's sign-in through one Function1 class whose behaviour is
 * picked by callbackType. Type 2 receives the client result and builds a PKCE authorize URL for
 * RedirectionActivity. Type 0 receives the resulting token and asks for the profile, with
 * ProfileSaveCallback handling success and type 3 handling failure. Types 1, 4 and any other value
 * report web-flow errors, log-out success and generic errors. Every branch reports back only
 * through the shared activity, by setting its result, logging, finishing it or calling
 * loginWithAuthToken.
 */
package app.auth3

import app.session.ApiContext

import android.app.Activity
import android.content.Intent
import android.util.Base64

import androidx.lifecycle.lifecycleScope

import co.jaltalia.identity.sdk.core.JaltaLia
import co.jaltalia.identity.sdk.core.RedirectionActivity
import co.jaltalia.identity.sdk.core.api.JaltaLiaApi
import co.jaltalia.identity.sdk.core.models.AuthToken
import co.jaltalia.identity.sdk.core.models.JaltaLiaError
import co.jaltalia.identity.sdk.core.models.SdkConfig
import co.jaltalia.identity.sdk.core.models.SdkInfos

import com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity

import java.security.MessageDigest
import java.security.SecureRandom

import kotlinx.coroutines.launch

// region Activity Callbacks
class LoginRedirectCallback(
        private val activity: JaltaLiaLoginRedirectActivity,
        private val callbackType: Int
) : Function1<Any, Unit> {

    private val CANCELED_RESULT = Activity.RESULT_CANCELED
    private val DEFAULT_RESULT = Activity.RESULT_OK
    /**
     * A custom result code, distinct from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller
     * can tell failures from cancellation.
     */
    private val ERROR_RESULT = 2
    private val EXTRA_DATA_ERROR_CODE = "EXTRA_DATA_ERROR_CODE"
    private val EXTRA_DATA_AUTH_TOKEN = "EXTRA_DATA_AUTH_TOKEN"
    private val EXTRA_DATA_ERROR_MESSAGE = "EXTRA_DATA_ERROR_MESSAGE"

    /**
     * data is cast to the type each branch expects, so passing the wrong kind of object for a
     * callbackType throws ClassCastException.
     */
    override fun invoke(data: Any) {
        when (callbackType) {
        0/*dataCallback*/ -> {
            val authToken = data as AuthToken

            // When authService is null the call is skipped and nothing else happens in this
            // branch.
            activity.reach5Factory.authService?.getProfile(
                    authToken,
                    ProfileSaveCallback(authToken, activity, 0),
                    LoginRedirectCallback(activity, 3)
            )
        }
        1/*webLoginErrorCallback*/ -> {
            val error = data as JaltaLiaError
            // A cancelled web flow is reported as RESULT_CANCELED with no extras and no log; any
            // other error carries its message key and user message, each an empty string when
            // error.data or the field is null.
            if (error.code == JaltaLiaError.webFlowCanceled.code) {
                activity.setResult(CANCELED_RESULT)
            } else {
                val intent = Intent()
                intent.putExtra(EXTRA_DATA_ERROR_CODE, error.data?.errorMessageKey ?: "")
                intent.putExtra(EXTRA_DATA_ERROR_MESSAGE, error.data?.errorUserMsg ?: "")
                activity.setResult(ERROR_RESULT, intent)
                activity.logger.logError("JaltaLia Login error", "JaltaLiaLoginRedirectActivity", error)
            }
            // Runs after either branch, so the activity closes whether the user cancelled or the
            // flow failed.
            activity.finish()
        }
        2/*clientCallback*/ -> {
            val result = data as Result<*>
            // Exactly one of onSuccess and onFailure runs for a given Result.
            result.onSuccess { value ->
                // starts the PKCE web login flow
                val client = value as JaltaLia
                val scope = client.scope as Collection<*>
                val api = client.sessionUtils.apiContext as ApiContext
                val intent = Intent(activity, RedirectionActivity::class.java)
                val sdkConfig = api.config as SdkConfig
                // The config scheme serves as both the redirect_uri here and the SCHEME extra
                // below.
                val redirectUri = sdkConfig.scheme
                // The verifier comes from 32 random bytes; only its SHA-256 hash goes into the
                // URL, and the verifier itself travels in the intent.
                val verifierBytes = ByteArray(32)
                SecureRandom().nextBytes(verifierBytes)
                val codeVerifier = Base64.encodeToString(verifierBytes, 11)
                val codeVerifierBytes = codeVerifier.toByteArray(Charsets.UTF_8)
                val digest = MessageDigest.getInstance("SHA-256")
                digest.update(codeVerifierBytes, 0, codeVerifierBytes.size)
                val codeChallenge = Base64.encodeToString(digest.digest(), 11)
                // With map plus, keys that also appear in SdkInfos.getQueries() take the SDK's
                // values; the empty maps add nothing.
                val queryParams = mapOf(
                        "client_id" to sdkConfig.clientId,
                        "redirect_uri" to redirectUri,
                        "response_type" to "code",
                        "scope" to scope.joinToString(" "),
                        "code_challenge" to codeChallenge,
                        "code_challenge_method" to "S256"
                ) + SdkInfos.getQueries() + emptyMap<String, String>() + emptyMap<String, String>() +
                        emptyMap<String, String>() + emptyMap<String, String>()
                // Only the URL of the built authorize request is read and passed on.
                intent.putExtra("URL", (api.api as JaltaLiaApi).authorize(queryParams).request().url.toString())
                intent.putExtra("CODE_VERIFIER", codeVerifier)
                intent.putExtra("SCHEME", sdkConfig.scheme)
                val originWebAuthn = sdkConfig.originWebAuthn
                if (originWebAuthn != null) {
                    intent.putExtra("ORIGIN_WEBAUTHN", originWebAuthn)
                }
                // The outcome comes back to the activity's onActivityResult with this request
                // code.
                activity.startActivityForResult(intent, 52557)
            }
            result.onFailure {
                // Failing to get the client shows the error toast after a one-second delay and
                // closes the activity.
                activity.lifecycleScope.launch { delayedToastFinishAlt(activity) }
            }
        }
       3/*profileErrorCallback*/ -> {
           val error = data as JaltaLiaError
           val intent = Intent()
           intent.putExtra(EXTRA_DATA_ERROR_CODE, error.data?.errorMessageKey ?: "")
           intent.putExtra(EXTRA_DATA_ERROR_MESSAGE, error.data?.errorUserMsg ?: "")
           // A profile failure still signs in with the token, then sets ERROR_RESULT with the
           // error extras; this branch does not finish the activity.
           activity.loginWithAuthToken()
           activity.setResult(ERROR_RESULT, intent)
           activity.logger.logError("Error getting JaltaLia profile", "JaltaLiaLoginRedirectActivity", error)
        }
        4/*successCallback*/ -> {
            // RESULT_OK is set only when the launching intent asked for EXTRA_DATA_AUTH_TOKEN;
            // otherwise the result stays as it was, and the activity is not finished here.
            if(activity.intent.getBooleanExtra(EXTRA_DATA_AUTH_TOKEN, false)){
                activity.setResult(DEFAULT_RESULT)
            }
        }
        else /*errorCallback*/ -> {
            // Every other type, including 5 (the log-out error), sets ERROR_RESULT without extras
            // and finishes.
            val error = data as JaltaLiaError
            activity.setResult(ERROR_RESULT)
            activity.finish()
        }
        }
    }
}
// endregion Activity Callbacks
