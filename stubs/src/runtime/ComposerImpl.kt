// Stands for androidx.compose.runtime.Composer (the ComposerImpl the lowered code casts to) under a readable name.
package runtime

typealias ComposerImpl = androidx.compose.runtime.Composer
