// Stand-in for the identity SDK's password update request and its Gson serializer
// (co.jaltalia.identity.sdk.core.models.requests.UpdatePasswordRequest / UpdatePasswordRequestSerializer):
// the SDK is not served. The app only registers the serializer; it sends no such request.
package co.jaltalia.identity.sdk.core.models.requests

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class UpdatePasswordRequest

class UpdatePasswordRequestSerializer : JsonSerializer<UpdatePasswordRequest> {
    override fun serialize(src: UpdatePasswordRequest?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        JsonObject()
}
