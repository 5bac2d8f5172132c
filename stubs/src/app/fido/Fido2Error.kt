// Stands for com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse (play-services-fido) under
// the readable name app.ui2.SerializerAndErrorUtils reads it by (errorMessage, errorCode.code).
package app.fido

typealias Fido2Error = com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse
