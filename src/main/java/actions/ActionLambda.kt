package actions

/** A remembered click (app.ui.screens2.ActionContent kind 6; merged lambdas take their kind): runs [action]. */
class ActionLambda(val kind: Int, val action: Function0<*>) : () -> Unit {
    override fun invoke() {
        action()
    }
}
