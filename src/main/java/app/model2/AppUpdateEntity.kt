/*
 * Holds an update's type, target version, delay and last-shown time value.
 */
package app.model2

import scoring.UpdateType

data class AppUpdateEntity(
    val type: UpdateType,
    val targetVersion: String,
    val delay: Long,
    val lastShown: Long
)
