// Stands for androidx.compose.animation.core.Animatable under a readable name.
package runtime

typealias Animatable<T, V> = androidx.compose.animation.core.Animatable<T, V>
