package app.model2

/** A resource being loaded, as the resource list reads it: the loading result (idle, loaded or failed). */
typealias ResourceEntity = result.Result<*>
