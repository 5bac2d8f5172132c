// Stands for the Parcelable request of a gms remote API call (not served): it writes nothing of its own.
package remoteapi

import android.os.Parcel
import android.os.Parcelable

open class ApiRequest : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
