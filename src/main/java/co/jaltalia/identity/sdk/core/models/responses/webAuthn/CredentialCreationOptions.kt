/*
 * Holds the passkey registration options that Gson reads from the server's JSON under the
 * SerializedName keys, and carries them between Android components as a Parcelable. A parcel has
 * no field names, so writeToParcel and createFromParcel must keep the same order: relying party,
 * user, challenge, parameters, timeout, excluded credentials, selection, attestation. Optional
 * parts are preceded by a count or flag so that the reader knows whether to read them.
 * CredentialDescriptor converts one server descriptor into the FIDO2 API type.
 */
package co.jaltalia.identity.sdk.core.models.responses.webAuthn

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import com.google.android.gms.fido.common.Transport
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor

/**
 * The WebAuthn creation options the identity server sends for a passkey registration ("publicKey"
 * member of the W3C CredentialCreationOptions). Byte fields stay as the server's Base64url strings;
 * RegistrationOptions.toFido2Model decodes them.
 */
data class CredentialCreationOptions(
        @SerializedName("public_key") val publicKey: PublicKeyCredentialCreationOptions
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val pk = publicKey
        dest.writeString(pk.rp.id)
        dest.writeString(pk.rp.name)
        dest.writeString(pk.user.id)
        dest.writeString(pk.user.name)
        dest.writeString(pk.user.displayName)
        dest.writeString(pk.challenge)
        // The count comes first so that the reader builds a list of exactly that size; for two
        // parameters the parcel holds 2, then a type and alg pair twice.
        dest.writeInt(pk.pubKeyCredParams.size)
        pk.pubKeyCredParams.forEach {
            dest.writeString(it.type)
            dest.writeInt(it.alg)
        }
        // writeValue records the value's type, so a null timeout reads back as null rather than 0.
        dest.writeValue(pk.timeout)
        // -1 marks a missing list and 0 an empty one, so null and empty stay distinct after the
        // round trip.
        dest.writeInt(pk.excludeCredentials?.size ?: -1)
        pk.excludeCredentials?.forEach {
            dest.writeString(it.type)
            dest.writeString(it.id)
            // The transports go as a String array, or as null when absent.
            dest.writeValue(it.transports?.toTypedArray())
        }
        // A 1 flag means the four selection fields follow; 0 means nothing follows.
        dest.writeInt(if (pk.authenticatorSelection == null) 0 else 1)
        pk.authenticatorSelection?.let {
            dest.writeString(it.authenticatorAttachment)
            dest.writeValue(it.requireResidentKey)
            dest.writeString(it.residentKey)
            dest.writeString(it.userVerification)
        }
        dest.writeString(pk.attestation)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CredentialCreationOptions> =
            object : Parcelable.Creator<CredentialCreationOptions> {
                override fun createFromParcel(parcel: Parcel): CredentialCreationOptions {
                    // Reads in exactly the order written; the !! requires that these strings were
                    // written non-null.
                    val rp = RelyingParty(parcel.readString()!!, parcel.readString()!!)
                    val user = User(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
                    val challenge = parcel.readString()!!
                    val params = List(parcel.readInt()) {
                        PublicKeyCredentialParameter(parcel.readString()!!, parcel.readInt())
                    }
                    val timeout = parcel.readValue(Int::class.java.classLoader) as Int?
                    val excludeCount = parcel.readInt()
                    // A negative count restores null; 0 gives an empty list.
                    val exclude = if (excludeCount < 0) null else List(excludeCount) {
                        CredentialDescriptor(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            (parcel.readValue(String::class.java.classLoader) as Array<*>?)?.map { it as String },
                        )
                    }
                    // With flag 0 no selection fields were written, so none are read.
                    val selection = if (parcel.readInt() == 0) null else AuthenticatorSelection(
                        parcel.readString(),
                        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                        parcel.readString(),
                        parcel.readString(),
                    )
                    val attestation = parcel.readString()!!
                    return CredentialCreationOptions(
                        PublicKeyCredentialCreationOptions(
                            rp, user, challenge, params, timeout, exclude, selection, attestation
                        )
                    )
                }

                override fun newArray(size: Int): Array<CredentialCreationOptions?> = arrayOfNulls(size)
            }
    }
}

/**
 * Built either by Gson from the server's JSON or by createFromParcel.
 */
data class PublicKeyCredentialCreationOptions(
        val rp: RelyingParty,
        val user: User,
        val challenge: String,
        @SerializedName("pub_key_cred_params") val pubKeyCredParams: List<PublicKeyCredentialParameter>,
        val timeout: Int? = null,
        @SerializedName("exclude_credentials") val excludeCredentials: List<CredentialDescriptor>? = null,
        @SerializedName("authenticator_selection") val authenticatorSelection: AuthenticatorSelection? = null,
        val attestation: String = "none"
)

data class RelyingParty(val id: String, val name: String)

data class User(val id: String, val name: String, @SerializedName("display_name") val displayName: String)

data class PublicKeyCredentialParameter(val type: String, val alg: Int)

/**
 * Every member may be null; writeToParcel writes each one even when null, and the strings read
 * back as null.
 */
data class AuthenticatorSelection(
        @SerializedName("authenticator_attachment") val authenticatorAttachment: String? = null,
        @SerializedName("require_resident_key") val requireResidentKey: Boolean? = null,
        @SerializedName("resident_key") val residentKey: String? = null,
        @SerializedName("user_verification") val userVerification: String? = null
)

/** A credential already registered for the user; its id is Base64url as the server sends it. */
data class CredentialDescriptor(val type: String, val id: String, val transports: List<String>? = null) {
    /**
     * Decodes the id as URL-safe Base64 with no padding or line breaks, and maps each transport
     * name through Transport.fromString, which throws for a name it does not know.
     */
    fun toPublicKeyCredentialDescriptor(): PublicKeyCredentialDescriptor =
        PublicKeyCredentialDescriptor(
            type,
            Base64.decode(id, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING),
            transports?.map { Transport.fromString(it) }
        )
}
