/*
 * Serializes one tracked message and stores it as a row of pending_messages, refusing payloads
 * above the SizeLimitProvider limit. insert returns true only when SQLite reports a written row.
 */
package storage

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import io.heap.core.common.proto.TrackProtos
import logs.LogLevel
import logs.Logger

internal data class PendingMessage(
    val environmentId: String,
    val userId: String,
    val sessionId: String,
    val payload: TrackProtos.Message,
    val sequenceNumber: Long,
) {

    fun insert(db: SQLiteDatabase): Boolean
    {
        val bs = payload.toByteArray()
        // The limit is computed lazily on the first check and then reused. A 786433-byte payload
        // is dropped, while one of exactly 786432 bytes is stored.
        if (bs.size.toLong() > maxPayloadSize.value) {
            if (Logger.logLevel >= LogLevel.WARN) {
                Logger.logChannel.log(
                    LogLevel.WARN,
                    "An event was dropped because it was too large.",
                    null,
                    null
                )
            }
            Logger.debug { "Dropped event payload size: ${bs.size} bytes." }
            return false
        }
        val values = ContentValues()
        values.put("environment_id", environmentId)
        values.put("user_id", userId)
        values.put("session_id", sessionId)
        values.put("payload", bs)
        // SQLiteDatabase.insert returns -1 when the row cannot be written, and that becomes false
        // here.
        return db.insert("pending_messages", null, values) != -1L
    }

    companion object {
        val maxPayloadSize: Lazy<Long> = lazy(SizeLimitProvider.instance)
    }
}
