package checkout.customization

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.country.CountryTransform
import app.model2.Customization
import app.navigation2.CustomizationRoute
import encoding.Base64Alphabets
import encoding.Base64Codec
import flows.FlowUtils
import flows.MutableFlowHolder
import flows.ValueFlow
import navigation.decodeRouteArgs
import app.shop.SearchSuspendLambda
import org.json.JSONObject
import app.usecases.CartUseCases
import app.usecases.EnvironmentUseCases

class CustomizationViewModel(
    savedStateHandle: SavedStateHandle,
    environmentUseCases: EnvironmentUseCases,
    val cartUseCases: CartUseCases,
) : ViewModel() {
    /**
     * Both properties decode the same route arguments, once for each property.
     */
    val sku: String =
        (decodeRouteArgs(savedStateHandle, CustomizationRoute::class, emptyMap()) as CustomizationRoute).productSku
    val productImage: String =
        (decodeRouteArgs(savedStateHandle, CustomizationRoute::class, emptyMap()) as CustomizationRoute).productImageUrl

    val _customization: ValueFlow<String?> = FlowUtils.valueFlowOf(null)
    val customization: MutableFlowHolder<String?> = MutableFlowHolder(_customization)

    val _submitState: ValueFlow<String?> = FlowUtils.valueFlowOf(null)

    val customizationEvents: CustomizationFlow

    init {
        val customizations = FlowUtils.mapFlow(
            environmentUseCases.getCustomization.repository.observe(),
            CountryTransform(2, null),
        )
        customizationEvents = CustomizationFlow(
            SearchSuspendLambda(12, customizations) { settings: Customization ->
                if (settings.enabled) {
                    val callbackUrl = settings.callbackUrl
                    val payload = JSONObject()
                        .put("sku", sku)
                        .put("productImage", productImage)
                        .put("callbackUrl", callbackUrl)
                        .put("customerEmail", JSONObject.NULL)
                        .put("env", settings.env)
                        .put("bu", settings.bu)
                        .toString()
                    val bytes = payload.toByteArray(Charsets.UTF_8)
                    val length = bytes.size

                    // Base64-encode the payload with the shared codec
                    val codec = Base64Codec.instance
                    // A negative size is rejected before it can reach the array allocation.
                    val size = codec.encodeSize(length)
                    if (size < 0) {
                        throw IndexOutOfBoundsException("destination offset: 0, destination size: $size")
                    }
                    val encoded = ByteArray(size)
                    val alphabet = if (codec.isUrlSafe) Base64Alphabets.urlSafe else Base64Alphabets.standard
                    // MIME output breaks the line after every 19 groups of three bytes
                    val groupsPerLine = if (codec.isMimeScheme) 19 else Int.MAX_VALUE
                    var sourceIndex = 0
                    var destinationIndex = 0
                    // Runs while at least three bytes remain. Each pass encodes full groups up to
                    // one MIME line.
                    while (sourceIndex + 2 < length) {
                        val groups = minOf((length - sourceIndex) / 3, groupsPerLine)
                        repeat(groups) {
                            // Packs three bytes into 24 bits. For example, 0x4D 0x61 0x6E gives
                            // 0x4D616E, which splits into indexes 19, 22, 5 and 46.
                            val bits = ((bytes[sourceIndex].toInt() and 0xff) shl 16) or
                                ((bytes[sourceIndex + 1].toInt() and 0xff) shl 8) or
                                (bytes[sourceIndex + 2].toInt() and 0xff)
                            sourceIndex += 3
                            encoded[destinationIndex++] = alphabet[bits ushr 18]
                            encoded[destinationIndex++] = alphabet[(bits ushr 12) and 0x3f]
                            encoded[destinationIndex++] = alphabet[(bits ushr 6) and 0x3f]
                            encoded[destinationIndex++] = alphabet[bits and 0x3f]
                        }
                        // The separator follows only a full line with input still left, so output
                        // never ends with a line break.
                        if (groups == groupsPerLine && sourceIndex != length) {
                            val separator = Base64Codec.mimeLineSeparator
                            encoded[destinationIndex++] = separator[0]
                            encoded[destinationIndex++] = separator[1]
                        }
                    }
                    // Leftover bytes are padded to four output characters. One byte gives two
                    // characters plus "==", and two bytes give three characters plus "=".
                    when (length - sourceIndex) {
                        1 -> {
                            // Shifting 8 bits left by 4 gives 12 bits, exactly two 6-bit indexes.
                            val bits = (bytes[sourceIndex].toInt() and 0xff) shl 4
                            encoded[destinationIndex++] = alphabet[bits ushr 6]
                            encoded[destinationIndex++] = alphabet[bits and 0x3f]
                            encoded[destinationIndex++] = '='.code.toByte()
                            // This is the last slot written, so the index is not advanced.
                            encoded[destinationIndex] = '='.code.toByte()
                            sourceIndex += 1
                        }
                        2 -> {
                            val bits = ((bytes[sourceIndex].toInt() and 0xff) shl 10) or
                                ((bytes[sourceIndex + 1].toInt() and 0xff) shl 2)
                            encoded[destinationIndex++] = alphabet[bits ushr 12]
                            encoded[destinationIndex++] = alphabet[(bits ushr 6) and 0x3f]
                            encoded[destinationIndex++] = alphabet[bits and 0x3f]
                            encoded[destinationIndex] = '='.code.toByte()
                            sourceIndex += 2
                        }
                    }
                    // Confirms that every payload byte was consumed.
                    check(sourceIndex == length)

                    // ISO_8859_1 maps each encoded byte to one character.
                    _customization.updateState(null, String(encoded, Charsets.ISO_8859_1))
                    // The encoded payload is stored before the callback URL is published.
                    _submitState.publish(callbackUrl)
                }
            },
            0,
        )
    }
}
