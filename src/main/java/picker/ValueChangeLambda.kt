package picker

/**
 * The remembered change callback of the size step's text field (app.onboarding.steps.UiContentLambda kind 1, for
 * the field at [index]): hands each new value on to [callback].
 */
class ValueChangeLambda(val index: Int, val callback: Function1<*, *>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = (callback as (Any?) -> Any?)(p1)
}
