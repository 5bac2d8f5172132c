package app.session

/** The stored session a token refresh starts from: its user id is kept for the refreshed session. */
typealias SessionInfo = app.datastore.models.AuthTokenModel
