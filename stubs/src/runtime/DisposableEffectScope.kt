// Stands for androidx.compose.runtime.DisposableEffectScope under a readable package.
package runtime

typealias DisposableEffectScope = androidx.compose.runtime.DisposableEffectScope
