package app.ui.handlers

/** A remembered click of a page row (kinds 19, 20: the product page's composition-and-care and sustainability rows): runs [onClick]. */
class ClickHandler(private val kind: Int, private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
