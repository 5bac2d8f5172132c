// Stands for the gms app set id request parameters (a safe parcel; not served): writes nothing when parcelled.
package s7

import android.os.Parcel

open class g_2 : com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
