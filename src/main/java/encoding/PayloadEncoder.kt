/*
 * Turns data into compact text for sending. encodeMap writes a map as a hex-length-prefixed
 * string. encodePayload prefixes a string with prefixBytes, raw-deflates it, passes it through
 * ShellUtils.encodeBase64 (salted XOR, then Base64) and puts the same prefix text in front.
 * encodePayload does not call encodeMap, so a caller wanting an encoded map must call both.
 */
package encoding

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.util.Formatter
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.Deflater

object PayloadEncoder {
    /**
     * Written in front of the payload bytes before compression, so this prefix sits inside the
     * compressed data as well as in front of the returned text.
     */
    val prefixBytes: ByteArray = "0740".toByteArray(StandardCharsets.UTF_8)

    fun encodeMap(map: ConcurrentHashMap<String, String>): String {
        return Formatter(StringBuilder()).use { formatter ->
            formatter.format("%04x", map.size)
            for ((key, value) in map) {
                writeField(formatter, key)
                writeField(formatter, value)
            }
            formatter.toString()
        }
    }

    @Throws(IOException::class)
    fun encodePayload(payload: String): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        byteArrayOutputStream.write(prefixBytes)
        val bytes = payload.toByteArray(StandardCharsets.UTF_8)
        byteArrayOutputStream.write(bytes)
        val byteArray = byteArrayOutputStream.toByteArray()
        val plainLength = byteArray.size
        // Room for the input plus per-block overhead. For 100 input bytes this is 100 + (0 + 1) *
        // 5 + 6 = 111.
        val buffer = ByteArray(plainLength + (byteArray.size / 16384 + 1) * 5 + 6)
        // Raw deflate without zlib header, default level and strategy
        val deflater = Deflater(-1, true)
        deflater.setStrategy(0)
        deflater.setInput(byteArray)
        deflater.finish()
        // A single deflate call after finish(). totalOut then says how many bytes of buffer hold
        // compressed data.
        deflater.deflate(buffer)
        val totalOut = deflater.totalOut
        // Releases the deflater's native memory, so totalOut has to be read before this.
        deflater.end()
        val compressed = ByteArray(totalOut)
        System.arraycopy(buffer, 0, compressed, 0, totalOut)
        return "0740" + ShellUtils.encodeBase64(compressed)
    }

    // Writes the UTF-8 byte length as four hex digits, followed by the value itself
    fun writeField(formatter: Formatter, value: String) {
        try {
            val bytes = value.toByteArray(StandardCharsets.UTF_8)
            // The prefix counts UTF-8 bytes while the value is written as characters, so "é" is
            // written as "0002é".
            formatter.format("%04x", bytes.size)
            formatter.format("%s", value)
        } catch (e: UnsupportedEncodingException) {
        }
    }
}
