package app.wishlist

/** Shows a size sheet's error message (the sheet's caller reports it; the sheet then hides). */
fun interface SnackbarMessageHandler {
    operator fun invoke()
}
