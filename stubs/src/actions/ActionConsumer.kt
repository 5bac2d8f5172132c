// Stand-in for the session-replay SDK's action interface (not in the tree, not served): an action the
// SDK facade queues and later runs against the SDK's component (accept(component)).
package actions

fun interface ActionConsumer<T> {
    fun accept(event: T)
}
