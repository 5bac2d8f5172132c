/*
 * Vendor record with an id, a name and an optional policy URL.
 */
package app.model2

data class VendorEntity(
    val id: Int,
    val name: String,
    val policyUrl: String?
)
