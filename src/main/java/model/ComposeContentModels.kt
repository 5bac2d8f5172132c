package model

/** The capture shown by the screen-capture bar (clientmode's capture states), by its name. */
typealias CaptureState = clientmode.CaptureState

val clientmode.CaptureState.name: String get() = javaClass.simpleName

/** A payment method's icon, by its label; Unknown for a type without one. */
data class PaymentIcon(val label: String) {
    companion object {
        @JvmField val Unknown = PaymentIcon("?")
    }
}

/** The payment methods offered: their types, and the icon of each type when it has one. */
data class PaymentMethods(val types: List<String>, val iconsByType: Map<String, PaymentIcon>?)

/** A payment method of the checkout, by its type. */
data class PaymentVariant(val type: String)

/** The store chosen for pickup: its name, contact, address and position; isLoading while it loads. */
data class PickupStore(
    val name: String?,
    val phone: String?,
    val addressLines: List<String>?,
    val zipCode: String?,
    val city: String?,
    val latitude: Double?,
    val longitude: Double?,
    val isLoading: Boolean = false,
)

/** A bottom sheet's content: its title's string resource, when it has one. */
data class SheetInfo(val titleRes: Long?, val entries: List<Any?> = emptyList())

/** The tabs of a pager: how many there are. */
data class TabsState(val count: Int)
