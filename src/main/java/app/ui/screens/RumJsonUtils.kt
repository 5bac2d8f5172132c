/*
 * Serializes an allow-listed set of headers to JSON bytes, filters headers against a standard
 * list, anonymizes email matches in strings, and parses a RUM view event from Gson. parseViewEvent
 * reads each sub-object by calling a dedicated parser or fromJsonObject. Some fields are required,
 * while others are read only when their key is present. It checks that the event type is "view"
 * only after every field has been parsed. Accessor failures, an unknown source value, or a failed
 * type check all reach callers as one JsonParseException.
 */
package app.ui.screens

import app.text2.AnonymizedEmailReplacer
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import network.events.EmailPatterns
import network.model.Application
import network.model.Container
import network.model.AccountInfo
import network.model.CiTest
import network.model.Connectivity
import network.model.Display
import network.model.DdInfo
import network.model.DeviceInfo
import network.model.EventSource
import network.model.OsInfo
import network.model.ReplayLevelHolder
import network.model.RumContext
import network.model.RumViewEvent
import network.model.Synthetics
import network.model.User
import network.model.ViewEventSession
import network.model.ViewInfo
import org.json.JSONObject

@Suppress("CyclomaticComplexMethod", "LongParameterList", "ComplexMethod")
internal fun Map<String, String>.headersToJsonBytes(
    allowedHeaders: List<String>?
): ByteArray? {
    // Header names are matched against the allow list without regard to case, and each original
    // name and value is kept. A null or empty allow list skips every header, so the result is
    // null.
    val allowedHeadersMap = buildMap {
        for ((key, value) in this@headersToJsonBytes) {
            if (allowedHeaders.isNullOrEmpty()) continue
            if (allowedHeaders.any { it.equals(key, ignoreCase = true) }) {
                put(key, value)
            }
        }
    }
    return if (allowedHeadersMap.isNotEmpty()) {
        // The map is written as a JSON object string and returned as UTF-8 bytes. Kotlin's
        // toByteArray uses UTF-8 by default.
        JSONObject(allowedHeadersMap).toString().toByteArray()
    } else null
}

/**
 * When the detector finds a match, every replacer match is rewritten by AnonymizedEmailReplacer.
 * Otherwise the same string instance is returned.
 */
internal fun String.encodeIfNeeded() = if (EmailPatterns.detector.containsMatchIn(this)) {
    EmailPatterns.replacer.replace(this, AnonymizedEmailReplacer)
} else {
    this
}

fun Map<String, String>.filterStandardHeaders(standardHeadersMap: Array<String>): Map<String, String>? {
    // Unlike headersToJsonBytes, the name match here is case-sensitive. An empty result becomes
    // null.
    val isStandardHeader = { headerName: String -> headerName in standardHeadersMap }
    val headersMap = filterKeys(isStandardHeader).toMap()
    return headersMap.takeIf { it.isNotEmpty() }
}

fun parseViewEvent(obj: JsonObject): RumViewEvent {
    try {
        // date, application, session, view, _dd and type are required. A missing key makes the
        // accessor throw NullPointerException.
        val date: Long = obj["date"]
            .asLong
        val application: Application = obj["application"]
            .asJsonObject
            .let { ApplicationMapper.parseApplication(it) }
        val service: String? = obj["service"]
            ?.asString
        val version: String? = obj["version"]
            ?.asString
        val buildVersion: String? = obj["build_version"]
            ?.asString
        val buildId: String? = obj["build_id"]
            ?.asString
        val session: ViewEventSession = obj["session"]
            .asJsonObject
            .let { ViewEventSession.fromJsonObject(it) }
        // An unknown source string makes first() throw NoSuchElementException, which is caught
        // below.
        val source: EventSource? = obj["source"]
            ?.asString
            ?.let { value ->
                EventSource.values().first { it.value == value }
            }
        val view: ViewInfo = obj["view"]
            .asJsonObject
            .let { parseViewInfo(it) }
        val usr: User? = obj["usr"]
            ?.asJsonObject
            ?.let { parseUser(it) }
        val account: AccountInfo? = obj["account"]
            ?.asJsonObject
            ?.let { AccountInfo.fromJsonObject(it) }
        val connectivity: Connectivity? = obj["connectivity"]
            ?.asJsonObject
            ?.let { parseConnectivity(it) }
        val display: Display? = obj["display"]
            ?.asJsonObject
            ?.let { Display.fromJsonObject(it) }
        val synthetics: Synthetics? = obj["synthetics"]
            ?.asJsonObject
            ?.let { Synthetics.fromJsonObject(it) }
        val ciTest: CiTest? = obj["ci_test"]
            ?.asJsonObject
            ?.let { CiTest.fromJsonObject(it) }
        val os: OsInfo? = obj["os"]
            ?.asJsonObject
            ?.let { parseOs(it) }
        // Uses parseDevice from the same package. Its own JsonParseException is not one of the
        // caught types, so it propagates unchanged.
        val device: DeviceInfo? = obj["device"]
            ?.asJsonObject
            ?.let { parseDevice(it) }
        val dd: DdInfo = obj["_dd"]
            .asJsonObject
            .let { DdInfo.fromJsonObject(it) }
        val context: RumContext? = obj["context"]
            ?.asJsonObject
            ?.let { parseJsonContext(it) }
        val container: Container? = obj["container"]
            ?.asJsonObject
            ?.let { Container.fromJsonObject(it) }
        val type = obj["type"]
            .asString
        val featureFlags: RumContext? = obj["feature_flags"]
            ?.asJsonObject
            ?.let { parseJsonContext(it) }
        val privacy: ReplayLevelHolder? = obj["privacy"]
            ?.asJsonObject
            ?.let { parseReplayLevel(it) }

        // A type other than "view" makes check throw IllegalStateException, which is reported like
        // any other parse failure.
        check(type == "view")
        return RumViewEvent(
            date = date,
            application = application,
            service = service,
            version = version,
            buildVersion = buildVersion,
            buildId = buildId,
            session = session,
            source = source,
            view = view,
            usr = usr,
            account = account,
            connectivity = connectivity,
            display = display,
            synthetics = synthetics,
            ciTest = ciTest,
            os = os,
            device = device,
            dd = dd,
            context = context,
            container = container,
            featureFlags = featureFlags,
            privacy = privacy
        )
    } catch (e: IllegalStateException) {
        // Gson accessors throw IllegalStateException for the wrong element kind and
        // NumberFormatException for non-numeric text. All four failures surface to callers as one
        // JsonParseException.
        throw JsonParseException("Unable to parse json into type ViewEvent", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type ViewEvent", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type ViewEvent", e)
    } catch (e: NoSuchElementException) {
        throw JsonParseException("Unable to parse json into type ViewEvent", e)
    }
}
