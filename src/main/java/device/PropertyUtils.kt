package device

import com.google.protobuf.Timestamp
import io.heap.core.common.proto.CommonProtos
import java.security.SecureRandom
import java.util.Date

private const val MAX_KEY_LENGTH = 512
private const val MAX_VALUE_LENGTH = 1024
private val random = SecureRandom()

/**
 * Properties as Heap sends them: entries with a null value or a blank key are dropped, keys longer
 * than 512 characters are dropped and values are cut to 1024 characters.
 */
fun Map<String, Any?>.sanitizeProperties(): Map<String, Any?> {
    val result = LinkedHashMap<String, Any?>()
    for ((key, value) in this) {
        if (value == null || key.isBlank() || key.length > MAX_KEY_LENGTH) continue
        val text = value.toString()
        result[key] = if (text.length > MAX_VALUE_LENGTH) text.substring(0, MAX_VALUE_LENGTH) else value
    }
    return result
}

/** Each non-null value as a string [CommonProtos.Value]; null values are left out. */
fun Map<String, Any?>.toProtoValueMap(): Map<String, CommonProtos.Value> {
    val result = LinkedHashMap<String, CommonProtos.Value>()
    for ((key, value) in this) {
        if (value == null) continue
        result[key] = CommonProtos.Value.newBuilder().setString(value.toString()).build()
    }
    return result
}

/** Fills this builder with [date] (seconds and nanoseconds since the epoch) and builds it. */
fun Timestamp.Builder.toTimestamp(date: Date): Timestamp {
    val millis = date.time
    return setSeconds(Math.floorDiv(millis, 1000L))
        .setNanos((Math.floorMod(millis, 1000L) * 1_000_000L).toInt())
        .build()
}

/** A new Heap id: a random non-negative number below 2^53, in decimal. */
fun generateId(): String = (random.nextLong() ushr 11).toString()
