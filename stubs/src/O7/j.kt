// Stands for com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse (play-services-fido
// is not served): the answer of a passkey registration, read back from its parcel; it keeps no fields.
package O7

import android.os.Parcel
import android.os.Parcelable

class j : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<j> {
            override fun createFromParcel(source: Parcel) = j()
            override fun newArray(size: Int) = arrayOfNulls<j>(size)
        }
    }
}
