// Stands for kotlin.internal.jdk7.JDK7PlatformImplementations.ReflectSdkVersion: b = the Android SDK
// level read from android.os.Build.VERSION.SDK_INT, null when that class is not there.
package Qe

object a_2 {
    @JvmField
    val b: Int? = try {
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
    } catch (e: Throwable) {
        null
    }
}
