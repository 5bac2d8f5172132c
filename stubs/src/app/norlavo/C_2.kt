// Stand-in for a session-replay SDK holder (not served) that app.support.SwitchLambda kind 3 reaches once behind its
// flag c; a() only records that it ran (nothing in the tree shows more).
package app.norlavo

object C_2 {
    @JvmField var c: Boolean = false
    @JvmField var calls: Int = 0

    fun a() {
        calls++
    }
}
