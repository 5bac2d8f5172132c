package consent.ui

/** Passes the cookie choice selected by [kind] to onSetCookies. */
class SetCookiesLambda(val onSetCookies: (Boolean) -> Unit, val kind: Int) :
    Function0<Unit> {
    override fun invoke() {
        // Only kind 0 passes false; every other kind passes true.
        when (kind) {
            0 -> onSetCookies.invoke(false)
            else -> onSetCookies.invoke(true)
        }
    }
}
