/*
 * Decodes a facet by peeking at the JSON "type" field before choosing a concrete serializer:
 * "RANGE" gives RangeFacetDto, and any other value or a missing field gives ValueFacetDtoApiModel.
 * Encoding delegates to FacetDto's own serializer.
 */
package app.facet

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.Decoder
import app.dto.FacetDto
import app.dto.RangeFacetDto
import app.dto.ValueFacetDtoApiModel
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object FacetDtoSerializer : KSerializer<FacetDto> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("FacetDtoApiModel")

  override fun deserialize(decoder: Decoder): FacetDto {
    // Only JSON decoding works, because the whole element must be read as a tree before the
    // subtype is known; other decoders fail this require.
    require(decoder is JsonDecoder)
    val jsonElement = decoder.decodeJsonElement()
    val jsonObject = jsonElement.jsonObject
    val facetType = jsonObject["type"]?.jsonPrimitive?.content
    return if (facetType == "RANGE") {
      decoder.json.decodeFromJsonElement(RangeFacetDto.serializer(), jsonElement)
    } else {
      decoder.json.decodeFromJsonElement(ValueFacetDtoApiModel.serializer(), jsonElement)
    }
  }

  override fun serialize(encoder: Encoder, value: FacetDto) {
    encoder.encodeSerializableValue(FacetDto.serializer(), value)
  }
}
