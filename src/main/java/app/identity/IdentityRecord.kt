package app.identity

import java.util.Date

/**
 * One row of the identity table as app.ui2.readIdentityRecord reads it: the environment and user it
 * belongs to, the identity (if any), whether the user and the identity were already sent, and when
 * the row was created.
 */
data class IdentityRecord(
    val environmentId: String,
    val userId: String,
    val identity: String?,
    val hasSentUser: Boolean,
    val hasSentIdentity: Boolean,
    val creationDate: Date,
)
