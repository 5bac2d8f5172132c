// Stands for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (what spacedBy, k0.n.g, returns).
package k0

typealias h_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
