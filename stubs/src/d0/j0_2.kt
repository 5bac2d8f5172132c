// Stands for androidx.compose.animation.core.AnimationSpec<Float> (the spec handed to
// Animatable.animateTo for alpha and sheet animations).
package d0

typealias j0_2 = androidx.compose.animation.core.AnimationSpec<Float>
