// Stand-ins for the identity SDK's WebAuthn request bodies and their builders
// (co.jaltalia.identity.sdk.core.models.requests.webAuthn.RegistrationPublicKeyCredential,
// AuthenticationPublicKeyCredential, WebauthnSignupCredential, WebAuthnRegistration, WebAuthnAuthentication):
// the SDK is not served. The builders carry over nothing from the FIDO2 answers (the stand-in SDK starts no
// passkey flow).
package co.jaltalia.identity.sdk.core.models.requests.webAuthn

class RegistrationPublicKeyCredential

class AuthenticationPublicKeyCredential

data class WebauthnSignupCredential(val webauthnId: String, val publicKeyCredential: RegistrationPublicKeyCredential)

object WebAuthnRegistration {
    /** Stands for com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse -> request body. */
    fun createRegistrationPublicKeyCredential(response: O7.j): RegistrationPublicKeyCredential? = RegistrationPublicKeyCredential()
}

object WebAuthnAuthentication {
    /** Stands for com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse -> request body. */
    fun createAuthenticationPublicKeyCredential(response: O7.i_2): AuthenticationPublicKeyCredential = AuthenticationPublicKeyCredential()
}
