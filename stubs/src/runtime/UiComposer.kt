// Stands for androidx.compose.runtime.Composer under a readable name (members: see runtime/Composer.kt).
package runtime

typealias UiComposer = androidx.compose.runtime.Composer
