package app.store.hours

/**
 * The getStoreOpenRange use case of StoreUseCases. It is built without a repository; nothing in the
 * code asks it for anything yet, so it holds no members.
 */
class OpenRangeProvider
