// Stand-in for a Heap message (Heap's core is not served) that app.support.SwitchLambda kind 27 logs as a committed
// component transition event; b() is its text, empty here (the stand-in carries no event).
package qe

open class r_2 {
    open fun b(): String = ""
}
