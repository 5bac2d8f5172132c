// Stands for androidx.compose.animation.core.Transition.Segment of an enter/exit transition (animation.isTransition
// reads it).
package transition

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition

typealias SegmentState = Transition.Segment<EnterExitState>
