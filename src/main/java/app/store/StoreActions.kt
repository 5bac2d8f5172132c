package app.store

/** What the store row of the product stock section does when tapped: the customer changes store. */
fun interface StoreActions {
    fun onChangeStoreClick()
}
