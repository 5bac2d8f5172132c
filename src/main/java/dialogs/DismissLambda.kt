package dialogs

/**
 * The store sheet's dismissal (app.feature.store.SheetBodyLambda, kind 18): the search is cleared (the search
 * input gets "") and the sheet closes.
 */
class DismissLambda(val kind: Int, private val onInput: Function1<*, *>, private val close: Function0<*>) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (onInput as (Any?) -> Any?).invoke("")
        close.invoke()
    }
}
