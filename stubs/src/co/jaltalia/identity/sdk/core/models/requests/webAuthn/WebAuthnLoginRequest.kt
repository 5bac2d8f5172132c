// Stand-in for the identity SDK's WebAuthn login request and its Gson serializer
// (co.jaltalia.identity.sdk.core.models.requests.webAuthn.WebAuthnLoginRequest / WebAuthnLoginRequestSerializer):
// the SDK is not served. The app only registers the serializer; it sends no such request.
package co.jaltalia.identity.sdk.core.models.requests.webAuthn

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class WebAuthnLoginRequest

class WebAuthnLoginRequestSerializer : JsonSerializer<WebAuthnLoginRequest> {
    override fun serialize(src: WebAuthnLoginRequest?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        JsonObject()
}
