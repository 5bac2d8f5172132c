/*
 * Builds Retrofit converters for request and response bodies. Both directions look up a serializer
 * for the declared Retrofit type the same way and pass it on together with the shared serializer.
 * Request bodies also carry the configured content type.
 */
package app.retrofit

import Bf.b
import Bf.c_2
import Q7.e_2
import Wf.B_2
import Y7.x5_2
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import app.holder.s_2
import java.lang.reflect.Type

class SerializationConverterFactory(
  private val contentType: MediaType,
  private val serializer: B_2,
) :
  Converter.Factory() {
  override fun requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<Annotation>,
    methodAnnotations: Array<Annotation>,
    retrofit: Retrofit,
  ): Converter<*, RequestBody> {
    // The cast throws ClassCastException when serializer.b is not a c_2.
    val kSerializer = x5_2.c((serializer.b as c_2).b, type)
    return e_2(contentType, kSerializer, serializer)
  }

  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit,
  ): Converter<ResponseBody, *> {
    val kSerializer = x5_2.c((serializer.b as c_2).b, type)
    // The response side takes no content type, only the looked-up serializer and the shared one.
    return s_2(kSerializer, serializer)
  }
}
