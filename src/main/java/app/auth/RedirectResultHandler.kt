/*
 * Turns the result of an activity started for sign-in into a call of the success or failure
 * callback. A RedirectResultHandler only carries the service, request code, result code and
 * returned Intent; the static handleRedirectResult reads them and routes on the request code. The
 * WebAuthn branches read FIDO2 bytes from the Intent and send the parsed credential to the API
 * asynchronously, and loginWithToken finishes the sign-in from the returned token. The
 * authorization-code branch hands the code and the PKCE verifier to the session helper for
 * exchange.
 */
package app.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.auth3.LoginRedirectCallback
import app.api.ResponseCallback
import app.auth.Fido2Errors as SerializerAndErrorUtils
import co.jaltalia.identity.sdk.core.WebauthnAuth
import co.jaltalia.identity.sdk.core.models.JaltaLiaError
import co.jaltalia.identity.sdk.core.models.requests.webAuthn.RegistrationPublicKeyCredential
import co.jaltalia.identity.sdk.core.models.requests.webAuthn.WebAuthnAuthentication
import co.jaltalia.identity.sdk.core.models.requests.webAuthn.WebAuthnRegistration
import co.jaltalia.identity.sdk.core.models.requests.webAuthn.WebauthnSignupCredential
import co.jaltalia.identity.sdk.core.models.responses.AuthenticationToken
import com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity

/**
 * A plain holder of one activity result. Nothing in it is validated until handleRedirectResult
 * reads it.
 */
class RedirectResultHandler(
        val jaltaLia: JaltaLiaService,
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
): RedirectHandler {

    companion object {
        /**
         * The API callback of both WebAuthn answers: the one-time token it carries is signed in with
         * through the session helper (the same body as RecordingLambda kind 0).
         */
        private fun loginWithToken(
            webAuthn: WebauthnAuth,
            scopes: Collection<String>,
            success: LoginRedirectCallback,
            failure: LoginRedirectCallback,
        ) = ResponseCallback<AuthenticationToken>(
            { token -> webAuthn.sessionUtils.loginWithToken(token.tkn, scopes, success, failure, null) },
            failure,
        )

        /**
         * @param success SDK's success call back
         * @param failure SDK's failure call back
         */
        @JvmStatic
        fun handleRedirectResult(
            handler: RedirectResultHandler,
            success: LoginRedirectCallback,
            failure: LoginRedirectCallback,
            activity: JaltaLiaLoginRedirectActivity
        ) {
            // All five values are read once up front, and the handler itself is never changed.
            val service = handler.jaltaLia
            val webAuthn = service.webAuthn
            val requestCode = handler.requestCode
            val resultCode = handler.resultCode
            val data = handler.data
            // Both WebAuthn branches use this API object and service.scope. The code branch uses
            // service.sessionUtils instead.
            val api = webAuthn.api
            // Request code 31001 is handled as a WebAuthn registration result and 31002 as a
            // WebAuthn authentication result. The web login code 52557 is handled as an
            // authorization-code redirect, and any other code is only logged.
            when (requestCode) {
                31001 -> {
                    // A null Intent is reported as nullIntent before resultCode is looked at. So
                    // even a cancelled registration that returns no data is not reported as
                    // webauthnActionCanceled.
                    if (data == null) {
                        failure(JaltaLiaError.nullIntent)
                        return
                    }
                    // The scope set is read now, and this reference is what the asynchronous login
                    // uses later.
                    val scopes = service.scope as Collection<String>
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            // The error extra is checked first, so an Intent carrying both extras
                            // fails with the FIDO2 error.
                            if (data.hasExtra("FIDO2_ERROR_EXTRA")) {
                                val fidoError = SerializerAndErrorUtils.fido2ErrorFromIntent(data)
                                failure(fidoError)
                            } else if (data.hasExtra("FIDO2_RESPONSE_EXTRA")) {
                                // Registration needs the user id saved under "user_id" in the
                                // "webauthn" preferences. Without it, the branch fails before the
                                // response bytes are parsed.
                                val sharedPref = activity.getSharedPreferences(
                                        "webauthn", Context.MODE_PRIVATE)
                                val webAuthnId = sharedPref.getString("user_id", null)

                                if (webAuthnId == null) {
                                    Log.e("Reach5", "Could not retrieve Webauthn ID!")
                                    failure(JaltaLiaError.from("Could not retrieve Webauthn ID!"))
                                    return
                                }

                                val registrationResponseBlob = data.getByteArrayExtra("FIDO2_RESPONSE_EXTRA")
                                var registrationResponse: O7.j? = null

                                if (registrationResponseBlob != null) {
                                    // The bytes are rebuilt through O7.j.CREATOR. A missing byte
                                    // array leaves the response null, which surfaces below as
                                    // JaltaLiaError.unexpected.
                                    registrationResponse = Y7.d0_2.a(registrationResponseBlob, O7.j.CREATOR) as O7.j?
                                }

                                val regPubKeyCred: RegistrationPublicKeyCredential? =
                                        registrationResponse?.let { WebAuthnRegistration.createRegistrationPublicKeyCredential(it) }

                                if (regPubKeyCred == null) {
                                    failure(JaltaLiaError.unexpected)
                                    return
                                }

                                // The request runs asynchronously, so success or failure is
                                // reported later from the API callback, not before this method
                                // returns.
                                api.signupWithWebAuthn(
                                    WebauthnSignupCredential(webAuthnId, regPubKeyCred), emptyMap()
                                ).enqueue(loginWithToken(webAuthn, scopes, success, failure))
                            }
                        }
                        // Cancellation is logged at debug level and reported as
                        // webauthnActionCanceled without looking at any extras.
                        Activity.RESULT_CANCELED -> {
                            Log.d("Reach5", "Operation is cancelled")
                            failure(JaltaLiaError.webauthnActionCanceled)
                        }
                        else -> {
                            // Any other result code prefers the FIDO2 error carried in the Intent
                            // and falls back to JaltaLiaError.unexpected.
                            Log.e("Reach5", "Operation failed, with resultCode: $resultCode")
                            if (data.hasExtra("FIDO2_ERROR_EXTRA")) {
                                val fidoError = SerializerAndErrorUtils.fido2ErrorFromIntent(data)
                                failure(fidoError)
                            } else {
                                failure(JaltaLiaError.unexpected)
                            }
                        }
                    }
                }

                // Mirrors registration, except that no stored user id is needed and a missing
                // response array reports its own message instead of unexpected.
                31002 -> {
                    if (data == null) {
                        failure(JaltaLiaError.nullIntent)
                        return
                    }
                    val scopes = service.scope as Collection<String>
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            if (data.hasExtra("FIDO2_ERROR_EXTRA")) {
                                val fidoError = SerializerAndErrorUtils.fido2ErrorFromIntent(data)
                                failure(fidoError)
                            } else if (data.hasExtra("FIDO2_RESPONSE_EXTRA")) {
                                val authenticationResponseBlob = data.getByteArrayExtra("FIDO2_RESPONSE_EXTRA")
                                if (authenticationResponseBlob == null) {
                                    failure(JaltaLiaError.from("Unexpected: null Fido2 Intent data"))
                                } else {
                                    val authenticationResponse = Y7.d0_2.a(
                                        authenticationResponseBlob, O7.i_2.CREATOR
                                    ) as O7.i_2
                                    // On success the token response signs in with the same scopes
                                    // and callbacks.
                                    api.authenticateWithWebAuthn(
                                        WebAuthnAuthentication.createAuthenticationPublicKeyCredential(
                                            authenticationResponse
                                        ), emptyMap()
                                    ).enqueue(loginWithToken(webAuthn, scopes, success, failure))
                                }
                            }
                        }
                        Activity.RESULT_CANCELED -> {
                            Log.d("Reach5", "Operation is cancelled")
                            failure(JaltaLiaError.webauthnActionCanceled)
                        }
                        else -> {
                            Log.e("Reach5", "Operation failed, with resultCode: $resultCode")
                            if (data.hasExtra("FIDO2_ERROR_EXTRA")) {
                                val fidoError = SerializerAndErrorUtils.fido2ErrorFromIntent(data)
                                failure(fidoError)
                            } else {
                                failure(JaltaLiaError.unexpected)
                            }
                        }
                    }
                }
                in setOf(52557) -> {
                    // Here cancellation is checked before the null Intent, so a cancelled web flow
                    // reports webFlowCanceled even when no data came back.
                    if (resultCode == Activity.RESULT_CANCELED) {
                        failure(JaltaLiaError.webFlowCanceled)
                        return
                    }

                    if (data == null) {
                        failure(JaltaLiaError.nullIntent)
                        return
                    }
                    val sessionUtils = service.sessionUtils
                    // A missing URI falls back to Uri.EMPTY, so the parsing below always runs on a
                    // non-null value.
                    val uri = data.data ?: Uri.EMPTY
                    val error = JaltaLiaError.fromRedirectionResult(uri)
                    val code = uri.getQueryParameter("code")
                    val codeVerifier = data.getStringExtra("CODE_VERIFIER")
                    // The order of the checks sets precedence: an error from the redirect URI
                    // beats a missing code, which beats a missing verifier. For example, a URI
                    // with a code but no CODE_VERIFIER extra fails with noPkce. Only when all
                    // three are present does the session helper exchange the code, using the
                    // configured scheme.
                    when {
                        error != null -> failure(error)
                        code == null -> failure(JaltaLiaError.webFlowCanceled)
                        codeVerifier == null -> failure(JaltaLiaError.noPkce)
                        else -> sessionUtils.exchangeCode(
                                code, sessionUtils.sdkConfig.scheme, codeVerifier, success, failure,
                                "handleAuthorizationCompletion"
                        )
                    }
                }
                else -> {
                    // Unmatched request codes are only logged, and neither callback is called.
                    Log.d("Reach5", "Request code $requestCode does not match any JaltaLia actions.")
                }
            }
        }
    }

}
