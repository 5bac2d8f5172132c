package listing

/** An item of a filter listing as the tracking joins it: only its label is read. */
interface ListingItem {
    val label: String
}
