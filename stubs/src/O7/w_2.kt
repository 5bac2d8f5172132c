// Stands for com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions (play-services-fido).
// w_2(...) is its 13-argument constructor in the shrunk order (rp, user, challenge, parameters, timeout seconds,
// exclude list, authenticator selection, request id, token binding, attestation preference as its string, and
// three trailing extension/format arguments the callers pass as null), built through the real Builder.
package O7

import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity

typealias w_2 = PublicKeyCredentialCreationOptions

fun w_2(
    rp: PublicKeyCredentialRpEntity,
    user: PublicKeyCredentialUserEntity,
    challenge: ByteArray,
    parameters: List<PublicKeyCredentialParameters>,
    timeoutSeconds: Double?,
    excludeList: List<PublicKeyCredentialDescriptor>?,
    selection: AuthenticatorSelectionCriteria?,
    requestId: Int?,
    tokenBinding: Any?,
    attestation: String?,
    extensions: Any?,
    extra1: Any?,
    extra2: Any?,
): PublicKeyCredentialCreationOptions =
    PublicKeyCredentialCreationOptions.Builder()
        .setRp(rp)
        .setUser(user)
        .setChallenge(challenge)
        .setParameters(parameters)
        .setTimeoutSeconds(timeoutSeconds)
        .setExcludeList(excludeList)
        .setAuthenticatorSelection(selection)
        .setRequestId(requestId)
        .setAttestationConveyancePreference(attestation?.let { AttestationConveyancePreference.fromString(it) })
        .build()
