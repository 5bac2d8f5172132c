/*
 * Holds one user record and writes it as a row of the users table. Equality, hashing and the
 * string form all cover the same six fields, so two User objects built from identical values
 * compare equal.
 */
package storage

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import java.util.Date

internal class User(
    val environmentId: String,
    val userId: String,
    val identity: String?,
    val hasSentUser: Boolean,
    val hasSentIdentity: Boolean,
    val creationDate: Date,
) {

    fun insert(db: SQLiteDatabase): Boolean
    {
        val values = ContentValues()
        values.put("environment_id", environmentId)
        values.put("user_id", userId)
        // When identity is null the column is left out of the insert, so the row gets the table's
        // default for it.
        identity?.let { values.put("identity", it) }
        values.put("has_sent_user", hasSentUser)
        values.put("has_sent_identity", hasSentIdentity)
        // The date is stored as milliseconds since the epoch, taken from Date.time.
        values.put("creation_date", creationDate.time)
        // A return of -1 from SQLiteDatabase.insert means the row was not written, which gives
        // false.
        return db.insert("users", null, values) != -1L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false
        return environmentId == other.environmentId &&
            userId == other.userId &&
            identity == other.identity &&
            hasSentUser == other.hasSentUser &&
            hasSentIdentity == other.hasSentIdentity &&
            creationDate == other.creationDate
    }

    override fun hashCode(): Int {
        var result = environmentId.hashCode()
        result = result * 31 + userId.hashCode()
        // A null identity contributes 0, the same as an identity whose hash is 0.
        result = result * 31 + (identity?.hashCode() ?: 0)
        // Each flag adds 1 or 0 before two more multiplications by 31. Two users that differ only
        // in hasSentUser therefore get hashes that differ by 31 × 31 = 961, even after Int
        // overflow wraps.
        result = result * 31 + (if (hasSentUser) 1 else 0)
        result = result * 31 + (if (hasSentIdentity) 1 else 0)
        return result * 31 + creationDate.hashCode()
    }

    override fun toString(): String =
        "User(environmentId=$environmentId, userId=$userId, identity=$identity, hasSentUser=$hasSentUser" +
            ", hasSentIdentity=$hasSentIdentity, creationDate=$creationDate)"
}
