// Stands for retrofit2.converter.kotlinx.serialization.DeserializationStrategyConverter (response bodies).
package app.holder

import Wf.B_2
import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter

class s_2<T>(
    private val loader: DeserializationStrategy<T>,
    private val serializer: B_2,
) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T = value.use { serializer.fromResponseBody(loader, it) }
}
