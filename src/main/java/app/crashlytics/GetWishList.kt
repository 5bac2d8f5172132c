package app.crashlytics

/**
 * The two halves of an upsert: the insert is tried first and, when it breaks a unique constraint,
 * the update runs instead (see AppUpdateDaoImpl.upsert).
 */
class GetWishList(
    @JvmField val insertionAdapter: Any,
    @JvmField val updateAdapter: Any
)
