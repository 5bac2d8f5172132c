/*
 * Converts RUM device data between JSON and model form. parseDevice reads a Gson JsonObject into a
 * Device and rethrows the parsing exceptions it catches as JsonParseException. serializeToBytes is
 * a Serializer extension that encodes a model to UTF-8 bytes and reports errors through the
 * internal logger instead of throwing.
 */
package app.ui.screens

import com.datadog.android.api.InternalLogger
import com.datadog.android.api.InternalLogger.Level
import com.datadog.android.api.InternalLogger.Target
import com.datadog.android.rum.model.ViewEvent.Device
import com.datadog.android.rum.model.ViewEvent.DeviceType
import app.serialization.Serializer
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

object DeviceCodec {
    @JvmStatic
    @Throws(JsonParseException::class)
    fun parseDevice(jsonObject: JsonObject): Device {
        try {
            // The type key is required: if it is missing, get returns null and the asString call
            // throws NullPointerException, which the catch below rewraps.
            val type = jsonObject.get("type").asString
            // Picks the DeviceType whose jsonValue equals the string exactly. If nothing matches,
            // first throws NoSuchElementException, so an unknown type fails the whole parse rather
            // than falling back to a default.
            val deviceType = DeviceType.values().first { it.jsonValue == type }
            // The remaining four fields are optional: an absent key gives null through the safe
            // call.
            val name = jsonObject.get("name")?.asString
            val model = jsonObject.get("model")?.asString
            val brand = jsonObject.get("brand")?.asString
            val architecture = jsonObject.get("architecture")?.asString
            return Device(deviceType, name, model, brand, architecture)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Device", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Device", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Device", e)
        } catch (e: NoSuchElementException) {
            throw JsonParseException("Unable to parse json into type Device", e)
        }
    }

    /** Serializes [model] to UTF-8 bytes; failures are logged and yield null. */
    @JvmStatic
    fun <T : Any> Serializer<T>.serializeToBytes(model: T, internalLogger: InternalLogger): ByteArray? {
        var bytes: ByteArray? = null
        try {
            val serialized = serialize(model)
            // A null result from serialize leaves bytes null without logging anything, so callers
            // get null both here and for a thrown error.
            if (serialized != null) {
                bytes = serialized.toByteArray(Charsets.UTF_8)
            }
        } catch (e: Throwable) {
            internalLogger.log(
                Level.ERROR,
                listOf(Target.USER, Target.TELEMETRY),
                { "Error serializing ${model.javaClass.simpleName} model" },
                e
            )
        }
        return bytes
    }
}
