/*
 * Maps any numeric argument to the string "?". An argument that is not a Number makes the cast
 * fail.
 */
package storage

private class UnknownValueLambda private constructor() : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any {
        val v = obj as Number
        v.toLong()
        return "?"
    }

    companion object
    {
        val instance = UnknownValueLambda()
    }
}
