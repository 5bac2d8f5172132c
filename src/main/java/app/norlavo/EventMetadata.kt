/*
 * Collects device, locale, OS, package, time zone, screen and app-origin details once at
 * construction, along with a creation timestamp in epoch milliseconds, an empty events array, a
 * mutable count and a session id that is set later. The copy constructor assigns the source's
 * fields one by one. Its JSON objects and events array are the same instances as the source's, so
 * events added through either instance show up in both.
 */
package app.norlavo

import app.text.DeviceInfo
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class EventMetadata {

    val screenType: Int
    val deviceModel: String
    val locale: String
    val osVersion: String
    val packageName: String
    val timeZone: String
    val typeOrigin: JSONObject
    val resolution: JSONObject
    val events: JSONArray
    val timestamp: Long
    var count = 0
    lateinit var sessionId: String

    constructor(deviceInfo: DeviceInfo) {
        screenType = if (deviceInfo.context.resources.getBoolean(2131034114)) 2 else 1

        val logger = deviceInfo.logger

        deviceModel = deviceInfo.deviceModel()
        locale = Locale.getDefault().toString()
        osVersion = deviceInfo.osVersion()
        packageName = deviceInfo.packageName()
        timeZone = TimeZone.getDefault().id

        // If a put throws, the error is only logged and the partly filled object is still stored,
        // keeping whichever keys were added before the failure.
        val typeOrigin = JSONObject()
        try {
            typeOrigin.put("sf", "release")
            typeOrigin.put("an", deviceInfo.appInfo.appName())
            typeOrigin.put("st", "sdk-android")
        } catch (ex: JSONException) {
            logger.error(ex, "Failed to get Type Origin json for event.")
        }
        this.typeOrigin = typeOrigin

        // This works the same way as typeOrigin: a failed put leaves a partial resolution object
        // rather than aborting construction.
        val resolution = JSONObject()
        try {
            resolution.put("w", deviceInfo.screenWidth)
            resolution.put("h", deviceInfo.screenHeight)
            resolution.put("d", deviceInfo.screenDensity)
        } catch (ex: JSONException) {
            logger.error(ex, "Failed to process device resolution for bundle.")
        }
        this.resolution = resolution
        this.events = JSONArray()
        this.timestamp = Date().getTime()
    }

    // Values are taken over from the source field by field.
    constructor(eventMetadata: EventMetadata) {
        deviceModel = eventMetadata.deviceModel
        screenType = eventMetadata.screenType
        count = eventMetadata.count
        locale = eventMetadata.locale
        osVersion = eventMetadata.osVersion
        packageName = eventMetadata.packageName
        timeZone = eventMetadata.timeZone
        // An unset sessionId stays unset in the copy, and reading it there throws
        // UninitializedPropertyAccessException until it is assigned.
        if (eventMetadata::sessionId.isInitialized) sessionId = eventMetadata.sessionId
        typeOrigin = eventMetadata.typeOrigin
        resolution = eventMetadata.resolution
        events = eventMetadata.events
        timestamp = eventMetadata.timestamp
    }
}
