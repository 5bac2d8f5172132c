// Stands for a gms Parcelable request value of library code (not served): an empty Parcelable.
package parcels

import android.os.Parcel
import android.os.Parcelable

class Category : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
