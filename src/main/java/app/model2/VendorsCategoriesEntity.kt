/*
 * Wraps the list of privacy categories, each with its vendors.
 */
package app.model2

data class VendorsCategoriesEntity(
    val privacyCategories: List<PrivacyCategoryEntity>
)
