package app.wishlist

/** Shows a size sheet's error message (the sheet's caller reports it; the sheet then hides).
 * Held as a one-argument function too (app/compose/lambdas/ComposeContentLambda), whose argument it does not read. */
fun interface SnackbarMessageHandler : (Any?) -> Unit {
    operator fun invoke()

    override fun invoke(p1: Any?) = invoke()
}
