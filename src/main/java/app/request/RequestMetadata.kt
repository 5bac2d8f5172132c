/*
 * Holds an environment id, a user id and an optional identity.
 */
package app.request

data class RequestMetadata constructor(
    val environmentId: String,
    val userId: String,
    val identity: String?,
)
