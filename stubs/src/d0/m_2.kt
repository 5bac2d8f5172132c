// Stands for androidx.compose.animation.core.AnimationSpec<Float> (the spec a lazy row's scroll animates with).
package d0

typealias m_2 = androidx.compose.animation.core.AnimationSpec<Float>
