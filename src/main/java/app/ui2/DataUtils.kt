/*
 * Reads an InputStream fully into one byte array, and maps a Gson object onto a Datadog Cellular
 * record. readStreamToBytes adds each new chunk to a deque before filling it. It then hands the
 * deque and the count of bytes actually read to joinChunks, so the last chunk may be only partly
 * filled and joinChunks trims to that count.
 */
package app.ui2

import com.datadog.android.rum.model.ViewEvent.Cellular
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import kotlin.math.max
import kotlin.math.min

object DataUtils {
    // Returns the first totalLen bytes of the queued chunks, from left to right, removing the chunks it uses.
    fun joinChunks(chunks: ArrayDeque<ByteArray>, totalLen: Int): ByteArray {
        if (chunks.isEmpty()) return byteArrayOf()
        var result = chunks.remove()
        if (result.size == totalLen) return result
        var toSkip = totalLen - result.size
        // copyOf pads with zeros or truncates. For example, 50 bytes read into a 128-byte first
        // chunk give toSkip -78, a 50-byte result, and no loop.
        result = result.copyOf(totalLen)
        while (toSkip > 0) {
            val chunk = chunks.remove()
            val amount = min(toSkip, chunk.size)
            // Fills in order after the bytes already placed. A 128-byte first chunk and totalLen
            // 300 leave toSkip 172, which is copied from the next chunk to offset 128.
            chunk.copyInto(
                result,
                destinationOffset = totalLen - toSkip,
                startIndex = 0,
                endIndex = amount
            )
            toSkip -= amount
        }
        return result
    }

    fun parseCellularJson(jsonObject: JsonObject): Cellular {
        try {
            // Absent keys give null fields. IllegalStateException, NumberFormatException and
            // NullPointerException raised here are rethrown as JsonParseException carrying the
            // original cause.
            val technology = jsonObject["technology"]?.asString
            val carrierName = jsonObject["carrier_name"]?.asString
            return Cellular(technology, carrierName)
        } catch (e: java.lang.IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Cellular", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Cellular", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Cellular", e)
        }
    }

    @Throws(IOException::class)
    fun InputStream.readStreamToBytes(): ByteArray {
        // Stop collecting bytes beyond this
        val limit = 2_147_483_639

        val buffer = 128;
        val bufferSize = 8 * 1024;
        val buckets = 20

        val chunks: ArrayDeque<ByteArray> = ArrayDeque<ByteArray>(buckets)
        // highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes. With the growth
        // rule below, sizes run 128, 512, 2048, 8192, and then double.
        var nextChunkSize = min(
            bufferSize,
            max(buffer, Integer.highestOneBit(0) * 2)
        )

        var totalLen = 0
        while (totalLen < limit) {
            // The limit is 8 below Int.MAX_VALUE. Capping each chunk at what remains keeps
            // totalLen from passing it.
            val bytesToRead: Int = min(nextChunkSize, limit - totalLen)
            val newChunk = ByteArray(bytesToRead)
            chunks.add(newChunk)
            var readSoFar = 0
            // A single read may return fewer bytes than asked, so this repeats until the chunk is
            // full or the stream ends.
            while (readSoFar < bytesToRead) {
                val read = read(newChunk, readSoFar, bytesToRead - readSoFar)
                if (read == -1) {
                    // InputStream terminated early, return what we've got
                    return joinChunks(chunks, totalLen)
                }
                readSoFar += read
                totalLen += read
            }
            // Small chunks grow four times, larger ones double
            val newNextSize = nextChunkSize.toLong() * (if (nextChunkSize < 4096) 4 else 2)
            // The product is taken as a Long and capped at Int.MAX_VALUE, so doubling a large size
            // cannot wrap to a negative Int.
            nextChunkSize = if (newNextSize > Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else if (newNextSize < Int.MIN_VALUE) {
                Int.MIN_VALUE
            } else {
                newNextSize.toInt()
            }
        }
        // We've reached the length limit, see if there is any more data or not
        if (read() == -1) {
            // The stream has ended exactly after `limit` bytes, return what we've got
            return joinChunks(chunks, totalLen)
        } else {
            throw OutOfMemoryError("input is too large to fit in a byte array")
        }
    }

}
