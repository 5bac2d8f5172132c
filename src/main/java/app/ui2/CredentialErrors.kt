package app.ui2

import androidx.credentials.exceptions.domerrors.DomError
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException

// What toCredentialException (CertificationComposables.kt) builds with. The credentials library's own
// FrameworkClassParsingException and DomExceptionUtils.generateException are internal to it.

/** Thrown for a credential error type that names no known DOM error. */
internal class FrameworkClassParsingException : Exception()

/** The public-key DOM exception for [domError] with [errorMessage]; [fallback] is the library's unused default. */
internal fun generateException(
    domError: DomError,
    errorMessage: String?,
    fallback: GetPublicKeyCredentialDomException,
): GetPublicKeyCredentialDomException = GetPublicKeyCredentialDomException(domError, errorMessage)
