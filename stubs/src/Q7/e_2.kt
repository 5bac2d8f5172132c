// Stands for retrofit2.converter.kotlinx.serialization.SerializationStrategyConverter (request bodies).
package Q7

import Wf.B_2
import kotlinx.serialization.KSerializer
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

/**
 * Needs a KSerializer, where the library's converter takes any SerializationStrategy.
 */
class e_2<T>(
    private val contentType: MediaType,
    private val saver: KSerializer<T>,
    private val serializer: B_2,
) : Converter<T, RequestBody> {
    override fun convert(value: T & Any): RequestBody = serializer.toRequestBody(contentType, saver, value)
}
