// Stands for the play-services-fido classes of com.google.android.gms.fido.fido2.api.common under shrunk names:
// A_2 = PublicKeyCredentialRpEntity, D_2(...) = PublicKeyCredentialUserEntity's constructor in the shrunk order
// (name, icon, displayName, id), y_2 = PublicKeyCredentialParameters, m_2(...) = AuthenticatorSelectionCriteria's
// constructor (attachment string, requireResidentKey, user-verification string, resident-key string; built through
// the real Builder, which takes no user verification), c_2.valueOf = Attachment.valueOf (a = its string value),
// e_2.a(s) = AttestationConveyancePreference.fromString (a = its string value),
// d_2 = Attachment.UnsupportedAttachmentException.
package O7

import com.google.android.gms.fido.fido2.api.common.Attachment
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement

typealias A_2 = PublicKeyCredentialRpEntity

fun D_2(name: String, icon: String, displayName: String, id: ByteArray): PublicKeyCredentialUserEntity =
    PublicKeyCredentialUserEntity(id, name, icon, displayName)

typealias y_2 = PublicKeyCredentialParameters

fun m_2(
    attachment: String?,
    requireResidentKey: Boolean?,
    userVerification: String?,
    residentKey: String?,
): AuthenticatorSelectionCriteria =
    AuthenticatorSelectionCriteria.Builder()
        .setAttachment(attachment?.let { Attachment.fromString(it) })
        .setRequireResidentKey(requireResidentKey)
        .setResidentKeyRequirement(residentKey?.let { ResidentKeyRequirement.fromString(it) })
        .build()

object c_2 {
    fun valueOf(name: String): Attachment = Attachment.valueOf(name)
}

val Attachment.a: String get() = toString()

typealias d_2 = Attachment.UnsupportedAttachmentException

object e_2 {
    fun a(value: String): AttestationConveyancePreference = AttestationConveyancePreference.fromString(value)
}

val AttestationConveyancePreference.a: String get() = toString()
