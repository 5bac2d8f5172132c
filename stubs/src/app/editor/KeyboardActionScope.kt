// Stands for androidx.compose.foundation.text.KeyboardActionScope (app.editor holds relocated Compose text code).
package app.editor

typealias KeyboardActionScope = androidx.compose.foundation.text.KeyboardActionScope
