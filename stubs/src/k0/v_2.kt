// Stands for androidx.compose.foundation.layout.BoxScope (receiver of Box content lambdas).
package k0

typealias v_2 = androidx.compose.foundation.layout.BoxScope
