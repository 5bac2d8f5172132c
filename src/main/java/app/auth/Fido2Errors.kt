package app.auth

import android.content.Intent
import co.jaltalia.identity.sdk.core.models.JaltaLiaError
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse

/**
 * The FIDO2 error that a passkey activity hands back in "FIDO2_ERROR_EXTRA": the marshalled
 * AuthenticatorErrorResponse. A missing or unreadable extra gives the generic error with code 28;
 * an error with no message keeps its code and gets a fallback text.
 */
object Fido2Errors {
    fun fido2ErrorFromIntent(intent: Intent): JaltaLiaError {
        val bytes = intent.getByteArrayExtra("FIDO2_ERROR_EXTRA")
            ?: return JaltaLiaError("Unexpected error during FIDO2 process.", 28)
        val error = try {
            AuthenticatorErrorResponse.deserializeFromBytes(bytes)
        } catch (e: RuntimeException) {
            return JaltaLiaError("Unexpected error during FIDO2 process.", 28)
        }
        return JaltaLiaError(
            error.errorMessage ?: "Unexpected error during FIDO2 authentication",
            error.errorCode.code,
        )
    }
}
