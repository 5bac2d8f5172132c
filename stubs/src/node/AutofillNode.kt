// Stands for androidx.compose.ui.autofill.AutofillNode (its id) under a readable name.
package node

typealias AutofillNode = androidx.compose.ui.autofill.AutofillNode
