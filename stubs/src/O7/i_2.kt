// Stands for com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse (play-services-fido
// is not served): the answer of a passkey sign-in, read back from its parcel; it keeps no fields.
package O7

import android.os.Parcel
import android.os.Parcelable

class i_2 : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<i_2> {
            override fun createFromParcel(source: Parcel) = i_2()
            override fun newArray(size: Int) = arrayOfNulls<i_2>(size)
        }
    }
}
