package result

/** The store flows' name for the same sealed [Result] (app.feature.store's StoreSearchLambda and StoreErrorCoroutine). */
typealias Resource<T> = Result<T>
