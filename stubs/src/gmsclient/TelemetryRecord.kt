// Stands for com.google.android.gms.common.internal.TelemetryData (served: play-services-base).
package gmsclient

typealias TelemetryRecord = com.google.android.gms.common.internal.TelemetryData
