// Stands for androidx.compose.animation.AnimatedContentScope: the receiver of a navigation
// destination's content, under the readable name the screens use.
package app.ui.scope

typealias ScreenScope = androidx.compose.animation.AnimatedContentScope
