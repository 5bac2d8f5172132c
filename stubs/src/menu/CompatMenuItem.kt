// Stands for androidx.core.internal.view.SupportMenuItem (served: core).
package menu

typealias CompatMenuItem = androidx.core.internal.view.SupportMenuItem
