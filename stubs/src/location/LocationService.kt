// Stand-in for Play services' location service binder proxy (not served): call(parcel, code) is a two-way
// transaction answering the reply parcel; execute(parcel, code) a one-way one.
package location

import android.os.IBinder
import android.os.Parcel

open class LocationService(@JvmField val remote: IBinder, @JvmField val descriptor: String) {
    fun call(parcel: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, parcel, reply, 0)
            reply.readException()
        } finally {
            parcel.recycle()
        }
        return reply
    }

    fun execute(parcel: Parcel, code: Int) {
        try {
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY)
        } finally {
            parcel.recycle()
        }
    }
}
