// Stand-in for the app's remote-config reader as the merged listener uses it (Firebase Remote Config not served):
// remoteConfig.values is the get-parameter handler (active/defaults containers; onValueRead), onFetchFailed logs.
package remote

import org.json.JSONObject

class ConfigFetcher(@JvmField val remoteConfig: Config = Config()) {
    class Container(@JvmField val json: JSONObject)

    class Cache(private val container: Container?) {
        fun read(): Container? = container
    }

    class Values(@JvmField val active: Cache = Cache(null), @JvmField val defaults: Cache = Cache(null)) {
        val reads = ArrayList<String>()
        fun onValueRead(key: String, container: Container?) { reads.add(key) }
    }

    class Config(@JvmField val values: Values = Values())

    companion object {
        @JvmStatic
        fun onFetchFailed(fetcher: ConfigFetcher) {
            android.util.Log.w("ConfigFetcher", "Remote config fetch failed")
        }
    }
}
