// Stands for com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions (play-services-fido is
// not served): holds the options it is built with and writes nothing when parcelled.
package O7

import android.os.Parcel

open class w_2(vararg val options: Any?) : A7.a_2() {
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
