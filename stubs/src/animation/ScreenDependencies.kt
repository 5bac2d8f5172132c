// Stands for androidx.compose.animation.SharedTransitionScope (the shared-element scope the navigation graph hands
// to the product detail and gallery destinations).
package animation

typealias ScreenDependencies = androidx.compose.animation.SharedTransitionScope
