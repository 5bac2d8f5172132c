package app.norlavo

import V4.ConfigProvider
import app.text.DeviceInfo
import org.json.JSONObject

/**
 * Telemetry subscriber whose report is the telemetry report with the device's model and OS version.
 */
internal class DeviceInfoHolder(
    deviceInfo: DeviceInfo,
    configProvider: ConfigProvider,
) : ReportBuilder(deviceInfo, configProvider) {
    override fun buildReport(telemetryReport: ViewSelectorProvider): JSONObject =
        (telemetryReport.content as JSONObject)
            .put("model", deviceInfo.model)
            .put("os_version", deviceInfo.osVersion)
}
