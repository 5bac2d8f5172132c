package consent.ui

import app.model2.ConsentEntity2
import app.model2.PrivacyCategoryEntity
import app.model2.VendorsCategoriesEntity
import com.lorvavo.kiabi.R

/** Opens the category modal for the vendor-toggle row selected by [kind]. */
internal class VendorToggleLambda(
    val vendorData: VendorsCategoriesEntity?,
    val toggleStates: ConsentEntity2,
    val setCategoryVendors: (PrivacyCategoryEntity) -> Unit,
    val onOpenModal: () -> Unit,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        // Kinds 0 to 4 pick a specific toggle and title; any other value, including a negative
        // one, falls back to the functional toggle.
        val (toggle, nameRes) = when (kind) {
            0 -> toggleStates.personalizedAds to R.string.purposes_modal_title_measurement
            1 -> toggleStates.performance to R.string.purposes_modal_title_performance
            2 -> toggleStates.customerRelationship to R.string.purposes_modal_title_crm
            3 -> toggleStates.socialNetworks to R.string.purposes_modal_title_social
            4 -> toggleStates.personalization to R.string.purposes_modal_title_personalization
            else -> toggleStates.functional to R.string.purposes_modal_title_functional
        }
        // Nothing happens when vendorData is null or no category has the toggle's category id; only
        // the first matching category is used.
        vendorData?.privacyCategories
            ?.firstOrNull { it.id == toggle.id }
            ?.let {
                // The title is written onto the category object itself, so it is set before
                // setCategoryVendors receives it.
                it.nameRes = nameRes
                setCategoryVendors.invoke(it)
                onOpenModal.invoke()
            }
    }
}
