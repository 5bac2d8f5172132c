// Stand-in: the scroll node whose suspended gesture, observe and zoom runs gesture.GestureContinuation,
// ObserveContinuation and ZoomContinuation resume (R8 made them static). Those functions are not in the tree and
// nothing starts them: a resumed run ends.
package gesture

class ScrollNode {
    companion object {
        @JvmStatic fun runGesture(owner: ScrollNode, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
        @JvmStatic fun runObserve(owner: ScrollNode, state: ObserverState?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
        @JvmStatic fun runZoom(owner: ScrollNode, state: ZoomState?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
    }
}

/** The state ObserveContinuation keeps across a suspension. */
class ObserverState

/** The state ZoomContinuation keeps across a suspension. */
class ZoomState
