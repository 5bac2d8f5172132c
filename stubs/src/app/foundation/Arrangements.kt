// Stands for androidx.compose.foundation.layout.Arrangement under a readable name; the one copy is layout.Arrangements.
package app.foundation

typealias Arrangements = layout.Arrangements
