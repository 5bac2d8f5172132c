package auth

/** The identity session of the signed-in user: the identity client. */
typealias SessionManager = app.identity.IdentityClient
