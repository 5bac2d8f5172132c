/*
 * A StoreAction subtype carrying one StoreEntity as its only value.
 */
package app.model2

data class SET(
    val storeEntity: StoreEntity
) : StoreAction()
