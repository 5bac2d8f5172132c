// Stand-in for the session-replay SDK's clock interface (not in the tree; the tree's merged
// app.async.FlagValueProvider implements it): the current time in milliseconds.
package clock

fun interface ClockSource {
    fun currentMillis(): Long
}
