// Stand-in for com.google.android.gms.common.api.Api.ClientKey as R8 merged the keys (the int is the merge selector).
package telemetry

class TelemetryPrefs(@JvmField val kind: Int)
