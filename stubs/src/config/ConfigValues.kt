// Stands for Firebase Remote Config ConfigGetParameterHandler's static miss log (logMissing(key, type)).
package config

object ConfigValues {
    @JvmStatic
    fun logMissing(key: String, type: String) {
        android.util.Log.w("FirebaseRemoteConfig", "No value of type '$type' exists for parameter key '$key'.")
    }
}
