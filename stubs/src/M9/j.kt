// Stands for com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler (Firebase is not served; the
// stand-in FirebaseRemoteConfig keeps the values): FirebaseRemoteConfig.f = the handler, whose c / d are the
// activated and defaults caches and a(key, container) the personalization callback (nothing to call here);
// the statics j.b(cache) = the cache's keys, j.c(cache, key) = its string or null, j.d(key, type) = the
// "no value" warning; FirebaseRemoteConfig.c(key) = getString.
package M9

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class ConfigCache(@JvmField val remoteConfig: FirebaseRemoteConfig) {
    /** The cache's config container; the stand-in keeps none apart. */
    fun c(): Any? = null
}

class ConfigGetParameterHandler(remoteConfig: FirebaseRemoteConfig) {
    @JvmField val c = ConfigCache(remoteConfig)
    @JvmField val d = ConfigCache(remoteConfig)

    @Suppress("UNUSED_PARAMETER")
    fun a(key: String, container: Any?) = Unit
}

val FirebaseRemoteConfig.f: ConfigGetParameterHandler get() = ConfigGetParameterHandler(this)

fun FirebaseRemoteConfig.c(key: String): String = getString(key)

object j {
    @JvmStatic
    fun b(cache: ConfigCache): Set<String> = cache.remoteConfig.getKeysByPrefix("")

    @JvmStatic
    fun c(cache: ConfigCache, key: String): String? = if (key in b(cache)) cache.remoteConfig.getString(key) else null

    @JvmStatic
    fun d(key: String, type: String) {
        Log.w("FirebaseRemoteConfig", "No value of type '$type' exists for parameter key '$key'.")
    }
}
