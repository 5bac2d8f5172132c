// Stands for retrofit2.converter.kotlinx.serialization.Serializer (FromString): holds the string
// format in b and turns values into request bodies and response bodies into values.
package Wf

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

class B_2(@JvmField val b: StringFormat) {
    fun <T> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T =
        b.decodeFromString(loader, body.string())

    fun <T> toRequestBody(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody =
        b.encodeToString(saver, value).toRequestBody(contentType)
}
