// ia.a_2 is two merged roles as the decompiled code uses it: constructed with a source int, the value of one
// remote config key (com.google.firebase.remoteconfig.internal.FirebaseRemoteConfigValueImpl; Firebase is not
// served, so it only keeps the source); v(file) = okio.Path.Companion.get(File) (okio's File to Path).
package ia

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

class a_2(@JvmField val source: Int) {
    companion object {
        @JvmStatic
        fun v(file: File): Path = file.toOkioPath()
    }
}
