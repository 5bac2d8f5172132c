// Stand-in for the Compose animation internal that animation.TransitionLambda reads (not served: the library keeps
// it internal): the state whose target value the lambda compares a new target against. Called members only.
package transition

import androidx.compose.runtime.State

class ComposeState(val targetValue: State<Any?>)
