/*
 * Holds one session's token kind, expiry, access and refresh tokens and user id, all required.
 */
package app.model2

class AuthSession(val tokenKind: Int, val expiresAt: Long, val accessToken: String, val refreshToken: String, val userId: String)
