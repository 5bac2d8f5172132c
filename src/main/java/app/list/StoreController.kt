package app.list

/** What the store list reports to: a store opened, an error to show. */
open class StoreController(
    private val onOpen: (Any?) -> Unit = {},
    private val onError: () -> Unit = {},
) {
    fun open(store: Any?) = onOpen(store)

    fun showError() = onError()
}
