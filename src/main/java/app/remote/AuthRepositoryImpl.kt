package app.remote

/** The auth repository: the manager of the stored session. */
typealias AuthRepositoryImpl = AuthStoreManager
