/*
 * A single shared function that ignores its argument and always returns null.
 */
package app.ui6

private class NoOpLambda private constructor() : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? = null

    companion object {
        val instance = NoOpLambda()
    }
}
