/*
 * Converts a Gson JsonObject into an ErrorEvent, and rebuilds a navigation route object from a
 * SavedStateHandle. parseErrorEvent reads each key once and hands nested objects to their own
 * parse helpers. Keys read without a safe call are required; keys read through ?.let become null
 * when absent. Any IllegalStateException, NumberFormatException, NullPointerException or
 * NoSuchElementException raised while reading is rethrown as JsonParseException with the original
 * as cause, so callers need to catch only that type.
 */
package app.ui.screens

import com.datadog.android.rum.model.ErrorEvent.Connectivity
import com.datadog.android.rum.model.ErrorEvent.Device
import com.datadog.android.rum.model.ErrorEvent.ErrorEventSource as Category
import com.datadog.android.rum.model.ErrorEvent.Synthetics
import app.ui.screens.ErrorEvent
import app.ui2.parseAccount
import app.ui2.parseAction
import app.ui2.parseApplication
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.serialization.SavedStateHandleArgDecoder
import androidx.navigation.serialization.generateNavArguments
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializer

fun parseErrorEvent(jsonObject: JsonObject): ErrorEvent {
    try {
        // A missing required key makes get return null, so the member access throws
        // NullPointerException, which the catch below turns into JsonParseException.
        val date = jsonObject.get("date").asLong
        val application = jsonObject.get("application").asJsonObject
            .let { parseApplication(it) }
        val service = jsonObject.get("service")?.asString
        val version = jsonObject.get("version")?.asString
        val buildVersion = jsonObject.get("build_version")?.asString
        val buildId = jsonObject.get("build_id")?.asString
        val session = jsonObject.get("session").asJsonObject
            .let { DottedLine(it) }
        val source = jsonObject.get("source")?.asString?.let { source ->
            Category.values().first { it.jsonValue == source }
        }
        val view = jsonObject.get("view").asJsonObject
            .let { parseErrorEventView(it) }
        val usr = jsonObject.get("usr")?.let { parseUsr(it.asJsonObject) }
        val account = jsonObject.get("account")?.let { parseAccount(it.asJsonObject) }
        val connectivity = jsonObject.get("connectivity")?.let { Connectivity.fromJsonObject(it.asJsonObject) }
        val display = jsonObject.get("display")?.let { TypefaceCompatBase.parseDisplay(it.asJsonObject) }
        val synthetics = jsonObject.get("synthetics")?.let { Synthetics.fromJsonObject(it.asJsonObject) }
        val ciTest = jsonObject.get("ci_test")?.let { parseCiTest(it.asJsonObject) }
        val os = jsonObject.get("os")?.let { parseOsJson(it.asJsonObject) }
        val device = jsonObject.get("device")?.let { Device.fromJsonObject(it.asJsonObject) }
        // "_dd" is required, like date, application, session, view, type and error; every other
        // key read here is optional.
        val dd = jsonObject.get("_dd").asJsonObject
            .let { parseDd(it) }
        val context = jsonObject.get("context")?.let { parseContext(it.asJsonObject) }
        val action = jsonObject.get("action")?.let { parseAction(it.asJsonObject) }
        val container = jsonObject.get("container")?.let { parseContainer(it.asJsonObject) }
        val type = jsonObject.get("type").asString
        val error = jsonObject.get("error").asJsonObject
            .let { parseError(it) }
        val freeze = jsonObject.get("freeze")?.let { parseFreeze(it.asJsonObject) }
        // Feature flags reuse the context parser, so they are read as the same shape of object as
        // context.
        val featureFlags = jsonObject.get("feature_flags")?.let { parseContext(it.asJsonObject) }
        // The type check runs only after every field has parsed; any value other than "error"
        // makes check throw IllegalStateException, which surfaces as JsonParseException.
        check(type == "error")
        return ErrorEvent(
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
            action = action,
            container = container,
            error = error,
            freeze = freeze,
            featureFlags = featureFlags
        )
    } catch (e: IllegalStateException) {
        // Every catch uses the same message, so the message alone does not say which field failed;
        // the wrapped cause does.
        throw JsonParseException("Unable to parse json into type ErrorEvent", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type ErrorEvent", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type ErrorEvent", e)
    } catch (e: NoSuchElementException) {
        throw JsonParseException("Unable to parse json into type ErrorEvent", e)
    }
}

// Rebuilds a serializable route object from the arguments stored in the saved state.
@OptIn(InternalSerializationApi::class)
fun SavedStateHandle.decodeRouteArgs(
    route: KClass<*>,
    typeMap: Map<KType, NavType<*>>,
): Any {
    // Maps each argument name to its NavType, with typeMap supplying the NavType for property
    // types that need a custom one; for example, a route with a String property id yields
    // args["id"] set to the string NavType.
    val args = mutableMapOf<String, NavType<*>>()
    val serializer = route.serializer()
    serializer.generateNavArguments(typeMap).forEach { argument ->
        args[argument.name] = argument.argument.type
    }
    // The decoder reads each property from this handle under its argument name, using the matching
    // NavType, and builds the route instance through the serializer.
    return SavedStateHandleArgDecoder(this, args).decodeSerializableValue(serializer)
}
