/*
 * Holds a friendly name and a CredentialCreationOptions as a Parcelable value, and turns the
 * nested publicKey options into a w_2 through toFido2Model. Parcelling writes friendlyName first
 * and then lets options write itself. Creator reads the two back in that same order, so the two
 * sides must change together. userId is read from options once, at construction.
 */
package co.jaltalia.identity.sdk.core.models.responses.webAuthn

import O7.A_2
import O7.a
import O7.D_2
import O7.c_2
import O7.d_2
import O7.e_2
import O7.m_2
import O7.w_2
import O7.y_2
import com.google.gson.annotations.SerializedName
import z7.E
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

data class RegistrationOptions(
        @SerializedName("friendly_name")
        val friendlyName: String,
        val options: CredentialCreationOptions
) : Parcelable {

    /**
     * userId is derived from options, so equals, hashCode and toString leave it out without losing
     * any distinction.
     */
    val userId = options.publicKey.user.id

    override fun describeContents(): Int {
        return 0
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegistrationOptions) return false

        if (friendlyName != other.friendlyName) return false
        if (options != other.options) return false

        return true
    }

    override fun hashCode(): Int {
        var result = friendlyName.hashCode()
        result = 31 * result + options.hashCode()
        return result
    }

    override fun toString(): String {
        return "RegistrationOptions(friendlyName=$friendlyName, options=$options)"
    }


    /**
     * Builds the w_2 field by field, in a fixed argument order, and passes null for every position
     * that has no source here.
     */
    @Throws(d_2::class)
    fun toFido2Model(): w_2 {
        return options.publicKey.let { pk ->
            val rp = A_2(pk.rp.id, pk.rp.name, null)
            // The user id string goes in as its UTF-8 bytes, not decoded. The second argument is
            // always an empty string.
            val user = D_2(pk.user.name, "", pk.user.displayName, pk.user.id.toByteArray())
            // URL-safe Base64 without wrapping or padding
            val challenge = Base64.decode(
                pk.challenge.toByteArray(),
                Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
            )
            E.i(challenge)
            w_2(
                rp,
                user,
                challenge,
                pk.pubKeyCredParams.map {
                    y_2(it.type, it.alg)
                },
                pk.timeout?.let { it / 1000.0 },
                pk.excludeCredentials?.map {
                    it.toPublicKeyCredentialDescriptor()
                },
                m_2(
                    pk.authenticatorSelection?.authenticatorAttachment?.let {
                        c_2.valueOf(it).a
                    },
                    null,
                    null,
                    null
                ),
                null,
                null,
                e_2.a(pk.attestation).a,
                null,
                null,
                null
            )
        }
    }

    class Creator : Parcelable.Creator<RegistrationOptions> {
        override fun createFromParcel(parcel: Parcel): RegistrationOptions {
            // A null friendly name in the parcel makes the !! throw NullPointerException.
            return RegistrationOptions(
                friendlyName = parcel.readString()!!,
                CredentialCreationOptions.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RegistrationOptions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationOptions> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(friendlyName)
        options.writeToParcel(dest, flags)
    }
}
