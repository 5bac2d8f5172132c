/*
 * A ReportBuilder that ignores its input and returns a new, empty JSONObject on every call.
 */
package app.norlavo

import V4.ConfigProvider
import app.text.DeviceInfo
import org.json.JSONObject

internal class EmptyJsonReport(
    deviceInfo: DeviceInfo,
    configProvider: ConfigProvider
) : ReportBuilder(deviceInfo, configProvider) {

    override fun buildReport(telemetryReport: ViewSelectorProvider): JSONObject {
        return JSONObject()
    }

}
