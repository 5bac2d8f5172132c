package app.actions

/**
 * Click handler that runs [thunk] (a navigation action such as a back pop); [kind] tells the call
 * sites apart and does not change what runs.
 */
class ThunkLambda(@JvmField val kind: Int, @JvmField val thunk: Function0<*>) : Function0<Unit> {
    override fun invoke() {
        thunk.invoke()
    }
}
