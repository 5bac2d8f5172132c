// Stand-in for the Compose animation internal that animation.TransitionLambda builds for kinds 0 and 1 over a
// transition.ComposeState (not served: the library keeps it internal). Its callers only build it.
package transition

class StateUpdater(val state: ComposeState, val kind: Int)
