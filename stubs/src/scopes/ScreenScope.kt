// Stands for androidx.compose.animation.AnimatedContentScope: the receiver of a navigation
// destination's content, under the readable name the seller screen uses.
package scopes

typealias ScreenScope = androidx.compose.animation.AnimatedContentScope
