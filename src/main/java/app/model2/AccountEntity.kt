/*
 * Holds three nullable account strings, any of which may be absent.
 */
package app.model2

data class AccountEntity(
    val fidNumber: String?,
    val sessionGuid: String?,
    val favoriteStoreId: String?
)
