/*
 * Writes Heap PendingMessage rows into a bare in-memory SQLite table and counts them. insert
 * returns true and adds a row for a normal message. For a message whose serialized form exceeds
 * maxPayloadSize, it returns false and the table is unchanged.
 */
package storage

import android.app.Application
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.heap.core.common.proto.TrackProtos
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Heap's upload queue: a tracked message is queued for the next batch only while it fits the payload limit. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class PendingMessageQueueTest {
    /**
     * create(null) opens an in-memory database, a new one per test instance. The table has the
     * columns PendingMessage.insert writes.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE pending_messages (environment_id TEXT, user_id TEXT, session_id TEXT, payload BLOB)")
    }

    private fun message(identity: String) = PendingMessage(
        "env", "user", "session", TrackProtos.Message.newBuilder().setId("m").setIdentity(identity).build(), 1L,
    )

    /**
     * Counts the queued rows, which is how the test sees whether an insert happened.
     */
    private fun queued() = DatabaseUtils.queryNumEntries(db, "pending_messages")

    @Test
    fun aMessageWithinTheLimitIsQueuedAndATooLargeOneIsDropped() {
        // A small message is written and insert reports true.
        assertTrue(message("shopper").insert(db))
        assertEquals(1L, queued())

        // The identity alone is as long as the payload limit, so the whole message, with its id
        // and field tags, goes over it.
        val tooLarge = message("x".repeat(PendingMessage.maxPayloadSize.value.toInt()))
        // The oversized message is refused: insert returns false and the row count stays at 1.
        assertFalse(tooLarge.insert(db))
        assertEquals(1L, queued())
    }
}
