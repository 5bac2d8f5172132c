// Stands for androidx.compose.animation.AnimatedContentScope (the receiver of AnimatedContent's content).
package c0

typealias k_2 = androidx.compose.animation.AnimatedContentScope
