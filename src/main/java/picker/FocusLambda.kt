package picker

import androidx.compose.ui.focus.FocusState

/**
 * The focus callbacks of the size step's text field (app.onboarding.steps.UiContentLambda kind 1: kind 28 on
 * focus changes, 29 on focus events; merged lambdas take their kind). What they do with the state is not in the
 * tree: they read it and change nothing.
 */
class FocusLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as FocusState
        return Unit
    }
}
