/*
 * Provides static helpers that look up kotlinx.serialization polymorphic serializers and turn a
 * Gson JsonObject into UserInfo, alongside an abstract contract for comparing, copying and
 * thread-binding spans. The file-level suppressions let it call internal kotlinx members such as
 * findPolymorphicSerializerOrNull and throwSubtypeNotRegistered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.ui2

import app.model.UserInfo
import app.spans.Range
import app.spans.Span
import app.spans.SpanSet
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.util.LinkedHashMap
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered

/**
 * Subclasses supply the span comparison, copying and binding operations; the companion helpers use
 * none of these members.
 */
abstract class PolymorphicSerializers {
    abstract fun isSameRange(text: SpanSet, left: Range, right: Range): Boolean

    abstract fun isSameValue(text: SpanSet, left: Any, right: Any): Boolean

    abstract fun isSameSpan(text: SpanSet, left: Span, right: Span): Boolean

    abstract fun copyFrom(source: Span, destination: Span)

    abstract fun bindOwnerThread(thread: Span, ownerThread: Thread)

    companion object {
        @JvmStatic
        fun <T : Any> AbstractPolymorphicSerializer<T>.findPolymorphicEncoder(
            encoder: Encoder,
            value: T
        ): SerializationStrategy<T> {
            // Looks up the serializer registered for the runtime class of value;
            // throwSubtypeNotRegistered never returns, so past this check serializer is non-null.
            // The message uses the simple name, or the class's toString when simpleName is null,
            // as for anonymous classes.
            val serializer = findPolymorphicSerializerOrNull(encoder, value)
            if (serializer == null) {
                val subClass = value::class
                val simpleName = subClass.simpleName
                throwSubtypeNotRegistered(simpleName ?: subClass.toString(), baseClass)
            }
            return serializer
        }

        @JvmStatic
        fun <T : Any> AbstractPolymorphicSerializer<T>.findPolymorphicDecoder(
            decoder: CompositeDecoder,
            klassName: String?
        ): DeserializationStrategy<T> {
            // A null klassName is forwarded to the lookup as is; when nothing is found, the same
            // not-registered error is thrown, naming klassName and baseClass.
            return findPolymorphicSerializerOrNull(decoder, klassName)
                ?: throwSubtypeNotRegistered(klassName, baseClass)
        }

        @JvmStatic
        fun parseUserInfo(jsonObject: JsonObject): UserInfo {
            return try {
                // An absent key yields null for that field, since get returns null and the safe
                // call skips asString.
                val id = jsonObject.get("id")?.asString
                val name = jsonObject.get("name")?.asString
                val email = jsonObject.get("email")?.asString
                val additionalProperties = LinkedHashMap<String, Any?>()
                // Every key not in RESERVED_PROPERTIES is kept in its original order with its raw
                // JsonElement value. For example, {"id":"7","plan":"pro"} yields id "7", null name
                // and email, and plan mapped to its element, provided plan is not reserved.
                for (entry in jsonObject.entrySet()) {
                    if (entry.key !in UserInfo.RESERVED_PROPERTIES) {
                        additionalProperties[entry.key] = entry.value
                    }
                }
                UserInfo(id, name, email, additionalProperties)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type UserInfo", e)
            } catch (npe: NullPointerException) {
                throw JsonParseException("Unable to parse json into type UserInfo", npe)
            } catch (nfe: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type UserInfo", nfe)
            }
        }
    }
}
