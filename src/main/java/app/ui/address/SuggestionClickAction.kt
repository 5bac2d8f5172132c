package app.ui.address

/** A city suggestion's click: the suggestion goes to onClick (kind 4). */
class SuggestionClickAction(private val kind: Int, private val onClick: Function1<*, *>, private val suggestion: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (Any?) -> Any?).invoke(suggestion)
    }
}
