/*
 * Provides two shared functions that ignore their argument and return null, differing only in
 * kind.
 */
package app.action

class EmptyLambda(val kind: Int) : Function1<Any?, kotlin.Unit?> {
    override fun invoke(p1: Any?): kotlin.Unit? {
        return null
    }

    companion object {
        val EMPTY: Function1<Any?, kotlin.Unit?> = EmptyLambda(0)
        val EMPTY_ALT: Function1<Any?, kotlin.Unit?> = EmptyLambda(1)
    }
}
