// Stands for com.google.android.gms.common.api.GoogleApi.Settings (play-services-base internals as the merged
// telemetry client calls it): only DEFAULT is read.
package apiclient

class ApiSettings private constructor() {
    companion object {
        @JvmField
        val DEFAULT = ApiSettings()
    }
}
